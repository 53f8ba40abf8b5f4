package unnamed;

/**
 * Holds a reference to an AppsSettingsRepository.
 */
public final class StoreHandle {
   public final AppsSettingsRepository store;

   public StoreHandle(AppsSettingsRepository store) {
      this.store = store;
   }
}
