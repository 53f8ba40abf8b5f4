/*
 * Runs one of two effect bodies chosen by kind, casting the three untyped fields to what that body
 * expects, so callers must pass them in the matching order. invoke finishes without suspending and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * The search screen's LaunchedEffect bodies; kind picks one. Kind 13: a pending playback goes to
 * onPlay with the channels found, and the view model clears it. Kind 14: the keyboard state follows
 * the state's keyboardVisible, and a shown keyboard takes focus to the search field.
 */
public class SuspendBlock implements Callback2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public SuspendBlock(Object first, Object second, Object third, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Kind 13 expects first to be a MutableState holding SearchUiState, second a two-argument
        // callback and third the view model, and every kind other than 13 takes the keyboard
        // branch.
        if (kind == 13) {
            SearchUiState state = (SearchUiState) ((MutableState) first).getValue();
            // The pending playback is cleared only after the callback has run, and nothing happens
            // when no playback is pending.
            if (state.pendingPlayback != null) {
                ((Callback2) second).invoke(state.pendingPlayback, state.channels);
                ((SearchViewModel) third).playbackHandled();
            }
        } else {
            // Here first is the state itself rather than a MutableState, and third holds the
            // keyboard flag. Focus is requested only when the keyboard is shown and is never taken
            // away when it hides.
            SearchUiState state = (SearchUiState) first;
            ((MutableState) third).setValue(state.keyboardVisible);
            if (state.keyboardVisible) {
                ((FocusHandle) second).request();
            }
        }
        return Unit.INSTANCE;
    }
}
