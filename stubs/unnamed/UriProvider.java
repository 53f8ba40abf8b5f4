// Stands in for Play services' phenotype content URI; no phenotype provider runs here.
package unnamed;

import android.net.Uri;

public final class UriProvider {
    private UriProvider() {
    }

    public static Uri getUri() {
        return Uri.EMPTY;
    }
}
