/*
 * Adapts the dialog's no-argument dismissal callback to the search view model's intent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The search dialog's dismissal: the view model closes the dialog. */
public final class ViewModelCallback implements Callback0, Function0<Object> {
    private final SearchViewModel viewModel;

    public ViewModelCallback(int kind, SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Sends the same DialogDismissed intent as ViewModelAction, then returns Unit.
        viewModel.intent(SearchScreenAction.DialogDismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
