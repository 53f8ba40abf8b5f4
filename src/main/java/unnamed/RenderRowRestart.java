/*
 * Holds the five arguments and the change bits of one renderRow call, and replays the call with
 * the composer that Compose supplies on restart.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

/** Recomposes TypefaceCompatBase.renderRow with its arguments. */
public final class RenderRowRestart implements Callback2 {
    private final Modifier modifier;
    private final List items;
    private final ItemEntry selected;
    private final boolean wraps;
    private final Action onSelected;
    private final int changed;

    public RenderRowRestart(Modifier modifier, List items, ItemEntry selected, boolean wraps, Action onSelected, int changed, int kind) {
        this.modifier = modifier;
        this.items = items;
        this.selected = selected;
        this.wraps = wraps;
        this.onSelected = onSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed gets the force bit set. The second argument of invoke is ignored.
        TypefaceCompatBase.renderRow(modifier, items, selected, wraps, onSelected, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
