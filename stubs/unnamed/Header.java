// Stand-in for Media3's androidx.media3.extractor.metadata.MetadataInputBuffer: the input buffer a metadata
// block arrives in, which IcyMetadataParser is handed beside the block's bytes and doesn't read.
package unnamed;

public final class Header {
    private Header() {
    }
}
