// Stands in for Hilt's the activity's generated injector (hilt-android is not served): an interface the activity component implements.
package unnamed;

public interface ComponentEntry {
}
