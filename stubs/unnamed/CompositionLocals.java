package unnamed;

/**
 * Stand-in for Compose UI's LocalContext and LocalResources: by default the context of the view
 * the composition shows in, and its resources.
 */
public final class CompositionLocals {
    public static final CompositionLocal localContext =
            CompositionLocal.staticCompositionLocalOf(() -> Composer.currentComposer().context());
    public static final CompositionLocal localResources =
            CompositionLocal.staticCompositionLocalOf(() -> Composer.currentComposer().context().getResources());

    private CompositionLocals() {
    }
}
