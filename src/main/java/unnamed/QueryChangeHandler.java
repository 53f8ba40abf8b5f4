/*
 * Turns each new search-field text into a QueryChanged action for the action handler. The kind and
 * state passed to the constructor play no part in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The search field's new text as the search action. */
public final class QueryChangeHandler implements Callback0, Function1<Object, Object> {
    private final Action onAction;

    public QueryChangeHandler(int kind, Action onAction, SearchUiState state) {
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object query) {
        // A non-String argument makes the cast throw ClassCastException.
        onAction.invoke(new SearchScreenAction.QueryChanged((String) query));
        return Unit.INSTANCE;
    }
}
