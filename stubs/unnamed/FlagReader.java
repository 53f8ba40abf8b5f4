// Stands in for Hilt's SavedStateHandleHolder (hilt-android is not served), as ScopedCleanup keeps it,
// and, under the same name, Play services' phenotype flag factory that MeasurementFlags reads.
package unnamed;

import android.net.Uri;

public final class FlagReader {
    public FlagReader() {
    }

    public FlagReader(Uri uri, boolean skipGservices, boolean preferGservices) {
    }

    public FlagValue flag(String name, boolean defaultValue) {
        return new FlagValue(name, defaultValue);
    }
}
