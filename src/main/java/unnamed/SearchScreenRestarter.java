/*
 * Holds the arguments of one SearchScreen call so that the composer can run it again with a fresh
 * Composer. Each run calls ComposeUtils2.SearchScreen with the same view model and callbacks.
 */
package unnamed;

import kotlin.Unit;

/**
 * Recomposes SearchScreen with its arguments: ComposeLambda's kind 9 (still pending: its other kinds
 * restart composables the first commit doesn't hold) under the name ComposeUtils2 uses.
 */
public final class SearchScreenRestarter implements Callback2 {
    private final SearchViewModel viewModel;
    private final Callback0 onExit;
    private final Action onNavigate;
    private final Callback2 onPlay;
    private final Action onOpenProgram;
    private final int changed;

    public SearchScreenRestarter(SearchViewModel viewModel, Callback0 onExit, Action onNavigate, Callback2 onPlay, Action onOpenProgram, int changed) {
        this.viewModel = viewModel;
        this.onExit = onExit;
        this.onNavigate = onNavigate;
        this.onPlay = onPlay;
        this.onOpenProgram = onOpenProgram;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer; the second is not read. Bit 0 is set in the
        // changed flags, e.g. changed 6 is passed on as 7.
        ComposeUtils2.SearchScreen(viewModel, onExit, onNavigate, onPlay, onOpenProgram, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
