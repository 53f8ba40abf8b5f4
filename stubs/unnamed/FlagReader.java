// Stands in for Hilt's SavedStateHandleHolder (hilt-android is not served), as ScopedCleanup keeps it.
package unnamed;

public final class FlagReader {
}
