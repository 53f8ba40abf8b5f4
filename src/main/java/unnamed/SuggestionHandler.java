/*
 * Turns a keyboard toggle into a KeyboardVisible search action: invoke sends true when kind is 13
 * and false for any other kind, 14 included.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The suggestion bar's keyboard toggles: kind 13 shows the keyboard, kind 14 hides it. */
public final class SuggestionHandler implements Callback0, Function0<Object> {
    private final Action onAction;
    private final int kind;

    public SuggestionHandler(Action onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onAction.invoke(new SearchScreenAction.KeyboardVisible(kind == 13));
        return Unit.INSTANCE;
    }
}
