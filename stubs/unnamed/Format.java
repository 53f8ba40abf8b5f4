// Stand-in for Media3's androidx.media3.common.Format: the type ResultPair holds. Nothing in the first-commit
// files builds one, so it holds nothing.
package unnamed;

public final class Format {
    private Format() {
    }
}
