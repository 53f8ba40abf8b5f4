// Stands in for Hilt's the activity component's builder entry points (hilt-android is not served): an interface the activity component implements.
package unnamed;

public interface RetainedEntry {
}
