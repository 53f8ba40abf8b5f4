/*
 * Keeps the arguments of one renderSection call, such as its list, grid state, selection map,
 * focus requester and callbacks. When Compose restarts that scope, it replays the call with the
 * new composer, so the section redraws with the values from its last composition.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

/** Recomposes TypefaceCompatBase.renderSection with its arguments. */
public final class RenderSectionRestart implements Callback2 {
    private final Modifier modifier;
    private final List items;
    private final GridState state;
    private final Map selection;
    private final FocusRequester focusRequester;
    private final ValueProvider2 onBack;
    private final Action onItemClick;
    private final Action onItemFocus;
    /**
     * The caller's per-argument change bits. Replay ORs in 1 to force the section to recompose.
     */
    private final int changed;
    /**
     * Marks the arguments that took their defaults. It is passed back as it is, so the replay
     * resolves the same defaults.
     */
    private final int defaults;

    public RenderSectionRestart(Modifier modifier, List items, GridState state, Map selection, FocusRequester focusRequester, ValueProvider2 onBack,
                                Action onItemClick, Action onItemFocus, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.items = items;
        this.state = state;
        this.selection = selection;
        this.focusRequester = focusRequester;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TypefaceCompatBase.renderSection(modifier, items, state, selection, focusRequester, onBack, onItemClick, onItemFocus, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
