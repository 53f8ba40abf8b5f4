package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's FocusEventNode of onFocusEvent: the callback that gets the node's
 * focus state.
 */
public final class FocusCallbackNode {
    final Function1 onFocusEvent;

    public FocusCallbackNode(Function1 onFocusEvent) {
        this.onFocusEvent = onFocusEvent;
    }
}
