/*
 * Adapts a one-argument Action, so a clicked programme reaches it as a ProgramClicked search
 * action.
 */
package unnamed;

import kotlin.Unit;

/** A programme row's click as the search action. */
public final class ItemClickHandler implements Action {
    private final Action onAction;

    /**
     * kind is not stored.
     */
    public ItemClickHandler(Action onAction, int kind) {
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object value) {
        // value must be a ProgramItem; anything else throws ClassCastException before onAction
        // runs.
        onAction.invoke(new SearchScreenAction.ProgramClicked((ProgramItem) value));
        return Unit.INSTANCE;
    }
}
