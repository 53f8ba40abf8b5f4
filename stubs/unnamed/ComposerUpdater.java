package unnamed;

/**
 * Stand-in for the Compose runtime's Updater.set as the compiled layouts call it with a node
 * setter, and the key-hash step after it; ceilToInt is kotlin.math's roundToInt of ceil.
 */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    public static void set(ItemSpacing setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void endUpdate(Composer composer) {
        Updater.applyKeyHash(composer);
    }

    public static int ceilToInt(float value) {
        // NaN gives 0 here, unlike Kotlin's roundToInt, which throws IllegalArgumentException.
        return Math.round((float) Math.ceil(value));
    }

    /** The owner's default ViewModelProvider.Factory (HasDefaultViewModelProviderFactory). */
    public static InjectionScope scopeOf(StoreOwner owner) {
        return owner.factory;
    }

    /** The owner's default CreationExtras. */
    public static ExtrasBundle extrasOf(StoreOwner owner) {
        return owner.extras;
    }
}
