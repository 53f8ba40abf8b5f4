package unnamed;

/** Stand-in for Hilt's createHiltViewModelFactory: the owner's factory, remembered in the composition. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static InjectionScope rememberScope(InjectionScope factory, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty || slot != factory) {
            composer.updateRememberedValue(factory);
        }
        return factory;
    }
}
