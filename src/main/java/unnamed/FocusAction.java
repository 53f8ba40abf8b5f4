/*
 * invoke requests focus from the held FocusHandle and returns Unit. Because it implements both
 * interfaces, one instance serves Callback0 and Function0 call sites.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Moves focus to one requester (the search field or the result rows); kind tells the call sites apart. */
public final class FocusAction implements Callback0, Function0<Object> {
    private final FocusHandle focus;

    public FocusAction(FocusHandle focus, int kind) {
        this.focus = focus;
    }

    @Override
    public Object invoke() {
        focus.request();
        return Unit.INSTANCE;
    }
}
