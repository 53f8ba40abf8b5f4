package unnamed;

/**
 * Stand-in for Compose UI's FocusProperties: where a D-pad move from a node goes.
 */
public final class FocusProperties {
    /**
     * Unset here is null; Compose defaults to FocusRequester.Default.
     */
    FocusRequester up;
    FocusRequester down;
    FocusRequester left;
    FocusRequester right;
    public boolean canFocus = true;

    public void setUp(FocusRequester r) {
        up = r;
    }

    public void setDown(FocusRequester r) {
        down = r;
    }

    public void setLeft(FocusRequester r) {
        left = r;
    }

    public void setRight(FocusRequester r) {
        right = r;
    }
}
