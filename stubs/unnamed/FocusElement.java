package unnamed;

/**
 * Stand-in for Compose UI's FocusEventElement (Modifier.onFocusEvent): the node's callback gets
 * its focus state whenever that changes, as onFocusChanged's does.
 */
public final class FocusElement extends FocusModifiers.FocusChangedElement {
    public FocusElement(FocusCallbackNode node) {
        super(node.onFocusEvent);
    }
}
