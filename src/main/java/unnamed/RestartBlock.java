/*
 * Keeps the state, action handler and exit callback of one SearchContent call, and replays them
 * with a fresh composer when Compose restarts that scope.
 */
package unnamed;

import kotlin.Unit;

/**
 * Recomposes SearchContent with its arguments: DispatchingContinuation's kind 10 (still pending: its
 * other kinds restart composables the first commit doesn't hold) under the name ComposeUtils2 uses.
 */
public final class RestartBlock implements Callback2 {
    private final SearchUiState state;
    private final Action onAction;
    private final Callback0 onExit;
    private final int changed;

    public RestartBlock(SearchUiState state, Action onAction, Callback0 onExit, int changed, int kind) {
        this.state = state;
        this.onAction = onAction;
        this.onExit = onExit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 forces the rerun to recompose. The second argument of invoke is ignored.
        ComposeUtils2.SearchContent(state, onAction, onExit, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
