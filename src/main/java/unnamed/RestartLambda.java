/*
 * Keeps two untyped arguments and casts them according to kind only when the composable is
 * replayed.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes a composable with its arguments; kind 4 is AnimatedPanel, 23 a settings row (ComposeTextWithItems). */
public final class RestartLambda implements Callback2 {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    public RestartLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind other than 23 falls through to AnimatedPanel. first and second must match the
        // chosen call's parameter types, or the casts throw.
        if (kind == 23) {
            ComposeUtilsKt.ComposeTextWithItems((LazyIndex) first, (kotlin.jvm.functions.Function2) second, (Composer) composer, changed | 1);
        } else {
            ComposeUtils2.AnimatedPanel((PanelState) first, (Modifier) second, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
