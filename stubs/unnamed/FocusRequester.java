package unnamed;

/**
 * Stand-in for Compose UI's FocusRequester: attached to a node with FocusModifiers.focusRequester,
 * requestFocus moves the focus of that node's view to it. Default means "no requester".
 */
public class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();

    LayoutNode node;

    /** remember { FocusRequester() } as the compiled screens call it, in the slot just read empty. */
    public static FocusRequester remember(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public boolean requestFocus() {
        LayoutNode target = node;
        // An unattached requester gives false; Compose's throws IllegalStateException instead.
        if (target == null || target.group == null) {
            return false;
        }
        ComposeView view = ComposeView.of(target);
        return view != null && view.moveFocus(target);
    }
}
