// Stand-in for Media3's androidx.media3.datasource.DataSpec: the URI a source is opened for.
package unnamed;

import android.net.Uri;

public final class SourceSpec {
    public final Uri uri;

    public SourceSpec(Uri uri) {
        this.uri = uri;
    }
}
