package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

/** Recomposes TypefaceCompatBase.renderSection with its arguments. */
public final class RenderSectionRestart implements Callback2 {
    private final Modifier modifier;
    private final List items;
    private final GridState state;
    private final Map counts;
    private final FocusRequester leaveTo;
    private final ValueProvider2 onLeave;
    private final Action onItemClick;
    private final Action onItemAction;
    private final int changed;
    private final int defaults;

    public RenderSectionRestart(Modifier modifier, List items, GridState state, Map counts, FocusRequester leaveTo, ValueProvider2 onLeave,
                                Action onItemClick, Action onItemAction, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.items = items;
        this.state = state;
        this.counts = counts;
        this.leaveTo = leaveTo;
        this.onLeave = onLeave;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TypefaceCompatBase.renderSection(modifier, items, state, counts, leaveTo, onLeave, onItemClick, onItemAction, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
