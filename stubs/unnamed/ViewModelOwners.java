package unnamed;

/** Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner. */
public final class ViewModelOwners {
    public static final CompositionLocal local = CompositionLocal.compositionLocalOf(() -> null);

    private ViewModelOwners() {
    }

    /**
     * Gives null when no owner was provided, where the library's current goes on to look up the
     * view tree's owner.
     */
    public static StoreOwner current(Composer composer) {
        return (StoreOwner) composer.consume(local);
    }
}
