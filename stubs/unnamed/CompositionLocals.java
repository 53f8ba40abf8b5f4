package unnamed;

/**
 * Stand-in for Compose UI's LocalContext, LocalResources and LocalView: by default the context of
 * the view the composition shows in, its resources, and the view.
 */
public final class CompositionLocals {
    public static final CompositionLocal localContext =
            CompositionLocal.staticCompositionLocalOf(() -> Composer.currentComposer().context());
    public static final CompositionLocal localResources =
            CompositionLocal.staticCompositionLocalOf(() -> Composer.currentComposer().context().getResources());

    public static final CompositionLocal localView =
            CompositionLocal.staticCompositionLocalOf(() -> Composer.currentComposer().rootNode.view);

    private CompositionLocals() {
    }
}
