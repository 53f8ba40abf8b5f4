// Stand-in for Media3's androidx.media3.common.Metadata: only the type of a Format field so far.
package unnamed;

public final class ParseResult {
    private ParseResult() {
    }
}
