// Stands in for a parsed request URL, over android.net.Uri.
package unnamed;

import android.net.Uri;

public final class ParsedUrl {
    public final Uri uri;

    private ParsedUrl(Uri uri) {
        this.uri = uri;
    }

    public static ParsedUrl parse(String text, boolean strict) {
        return new ParsedUrl(Uri.parse(text));
    }
}
