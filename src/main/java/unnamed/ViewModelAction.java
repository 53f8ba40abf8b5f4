/*
 * Turns any dialog choice into a dismissal of the search dialog.
 */
package unnamed;

import kotlin.Unit;

/** The search dialog's choice: the view model closes the dialog. */
public final class ViewModelAction implements Action {
    private final SearchViewModel viewModel;

    public ViewModelAction(int kind, SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        // The incoming value is not read, and the result is always Unit.
        viewModel.intent(SearchScreenAction.DialogDismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
