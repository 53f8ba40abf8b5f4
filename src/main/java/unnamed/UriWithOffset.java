/*
 * An immutable holder for a Uri with a long offset and an int index, all set once in the
 * constructor.
 */
package unnamed;

import android.net.Uri;

public final class UriWithOffset {
    public final Uri uri;
    public final long timeOffset;
    public final int index;

    public UriWithOffset(Uri uri, long l, int n) {
        this.uri = uri;
        this.timeOffset = l;
        this.index = n;
    }
}
