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

    /** isFocused under the name the compiled focus handlers call. */
    public boolean a() {
        return isFocused;
    }

    /** hasFocus under the name the compiled focus handlers call. */
    public boolean b() {
        return hasFocus;
    }
}
