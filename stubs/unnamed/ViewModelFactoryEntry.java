// Stands in for Hilt's DefaultViewModelFactories.ActivityEntryPoint (hilt-android is not served): an interface the activity component implements.
package unnamed;

public interface ViewModelFactoryEntry {
}
