package unnamed;

/**
 * Stand-in for Compose UI's LocalContext, LocalResources, LocalView and LocalDensity: by default
 * the context of the view the composition shows in, its resources, the view, and its density.
 */
public final class CompositionLocals {
    /**
     * Defaults here come from the current composer, while Compose's own defaults throw
     * IllegalStateException when nothing was provided.
     */
    public static final CompositionLocal localContext =
            CompositionLocal.staticCompositionLocalOf(() -> Composer.currentComposer().context());
    public static final CompositionLocal localResources =
            CompositionLocal.staticCompositionLocalOf(() -> Composer.currentComposer().context().getResources());

    public static final CompositionLocal localView =
            CompositionLocal.staticCompositionLocalOf(() -> Composer.currentComposer().rootNode.view);

    /** LocalDensity: the display's density, as the view's resources give it. */
    public static final CompositionLocal density = CompositionLocal.staticCompositionLocalOf(() -> new DensityScope() {
        @Override
        public float getDensity() {
            return Composer.currentComposer().context().getResources().getDisplayMetrics().density;
        }
    });

    private CompositionLocals() {
    }
}
