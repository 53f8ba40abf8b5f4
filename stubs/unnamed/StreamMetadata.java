// Stand-in for Media3's androidx.media3.extractor.metadata.icy.IcyInfo: a stream's in-band metadata block, its
// title and URL (null when not given) and its raw bytes.
package unnamed;

public final class StreamMetadata {
    public final String title;
    public final String url;
    public final byte[] rawData;

    public StreamMetadata(String title, String url, byte[] rawData) {
        this.title = title;
        this.url = url;
        this.rawData = rawData;
    }
}
