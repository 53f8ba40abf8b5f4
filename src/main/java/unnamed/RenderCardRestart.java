/*
 * Holds every argument of one renderCard call so that Compose can replay the call when the card's
 * scope restarts. The composer given to invoke is the only value supplied at replay time. Each
 * argument is therefore the one from the last time the card was composed.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes TypefaceCompatBase.renderCard with its arguments. */
public final class RenderCardRestart implements Callback2 {
    private final ValueProvider2 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final SurfaceShapes shapes;
    private final SurfaceColors colors;
    private final SurfaceScales scales;
    private final SurfaceBorders borders;
    private final SurfaceGlows glows;
    private final MutableInteractionSource source;
    private final ContentBlock content;
    /**
     * changed and changed1 hold the caller's per-argument change bits, split over two ints because
     * there are many parameters.
     */
    private final int changed;
    private final int changed1;
    /**
     * defaults marks which arguments took their default values, so the replay picks the same
     * defaults again.
     */
    private final int defaults;

    public RenderCardRestart(ValueProvider2 onClick, Modifier modifier, boolean enabled, SurfaceShapes shapes, SurfaceColors colors,
                             SurfaceScales scales, SurfaceBorders borders, SurfaceGlows glows, MutableInteractionSource source, ContentBlock content,
                             int changed, int changed1, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shapes = shapes;
        this.colors = colors;
        this.scales = scales;
        this.borders = borders;
        this.glows = glows;
        this.source = source;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets the force bit, so the rerun recomposes instead of skipping.
        // changed1 and defaults pass through as they were.
        TypefaceCompatBase.renderCard(onClick, modifier, enabled, shapes, colors, scales, borders, glows, source, content, (Composer) composer,
                changed | 1, changed1, defaults);
        return Unit.INSTANCE;
    }
}
