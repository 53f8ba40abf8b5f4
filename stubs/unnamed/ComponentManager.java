// Stands in for Hilt's GeneratedComponent (hilt-android is not served): an interface the activity component implements.
package unnamed;

public interface ComponentManager {
}
