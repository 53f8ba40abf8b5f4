/*
 * Immutable LoginChange carrying one password string, set once at construction.
 */
package unnamed;

/** The password field's new text. */
public final class PasswordChanged extends LoginChange {
    public final String value;

    public PasswordChanged(String value) {
        this.value = value;
    }
}
