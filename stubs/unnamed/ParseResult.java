// Stand-in for Media3's androidx.media3.common.Metadata: the entries a metadata parser read.
package unnamed;

public final class ParseResult {
    public final Object[] entries;

    public ParseResult(Object... entries) {
        this.entries = entries;
    }
}
