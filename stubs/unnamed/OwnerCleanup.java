// Stands in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint
// (hilt-android is not served): the entry point the retained component is looked up under.
package unnamed;

public interface OwnerCleanup {
}
