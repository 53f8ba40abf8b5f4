/*
 * Reads the current SearchUiState from uiState each time it runs. It hands the one pending value
 * that kind picks to callback, then has the view model clear it. Once that value is null, the
 * effect calls nothing until a new value is set.
 */
package unnamed;

import kotlin.Unit;

/**
 * The search screen's pending-value effects. Kind 0 hands a pending navigation to onNavigate, kind 1
 * a pending programme id to onOpenProgram; the view model then clears it.
 */
public final class SearchEffect implements Callback2 {
    private final MutableState uiState;
    private final Action callback;
    private final SearchViewModel viewModel;
    private final int kind;

    public SearchEffect(MutableState uiState, Action callback, SearchViewModel viewModel, Object continuation, int kind) {
        this.uiState = uiState;
        this.callback = callback;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SearchUiState state = (SearchUiState) uiState.getValue();
        // Any kind other than 0 takes the programme branch.
        if (kind == 0) {
            if (state.pendingNavigation != null) {
                callback.invoke(state.pendingNavigation);
                // The value is cleared only after callback returns, so a throwing callback leaves
                // it pending.
                viewModel.navigationHandled();
            }
        } else if (state.pendingProgramId != null) {
            callback.invoke(state.pendingProgramId);
            viewModel.programHandled();
        }
        return Unit.INSTANCE;
    }
}
