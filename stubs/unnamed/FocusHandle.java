package unnamed;

/**
 * Stand-in for Compose UI's FocusRequester under the name the compiled screens use; request is
 * requestFocus.
 */
public class FocusHandle extends FocusRequester {
    public boolean request() {
        return requestFocus();
    }
}
