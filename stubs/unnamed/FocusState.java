package unnamed;

/**
 * Stand-in for Compose UI's FocusState, as onFocusChanged reports it.
 */
public final class FocusState {
    public final boolean isFocused;
    public final boolean hasFocus;

    FocusState(boolean isFocused, boolean hasFocus) {
        this.isFocused = isFocused;
        this.hasFocus = hasFocus;
    }

    public boolean isFocused() {
        return isFocused;
    }

    public boolean getHasFocus() {
        return hasFocus;
    }
}
