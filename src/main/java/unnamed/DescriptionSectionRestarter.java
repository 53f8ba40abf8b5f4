/*
 * Captures DescriptionSection's arguments so Compose can re-run just that composable.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes DescriptionSection with its arguments. */
public final class DescriptionSectionRestarter implements Callback2 {
    private final Channel channel;
    private final boolean isVOD;
    private final Modifier modifier;
    private final int changed;

    public DescriptionSectionRestarter(Channel channel, boolean isVOD, Modifier modifier, int changed) {
        this.channel = channel;
        this.isVOD = isVOD;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 into the changed flags marks the call as forced, so the body runs again instead
        // of being skipped. The composer arrives untyped and is cast back.
        ComposeUtils2.DescriptionSection(channel, isVOD, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
