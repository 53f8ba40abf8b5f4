/*
 * Carries the field's whole new text, not a single typed character.
 */
package unnamed;

/** The login field's new text. */
public final class LoginInputChanged extends LoginChange {
    public final String value;

    public LoginInputChanged(String value) {
        this.value = value;
    }
}
