/*
 * A login change carrying the AuthStep that now receives keyboard input.
 */
package unnamed;

/** The field the keyboard types into now. */
public final class CodeChanged extends LoginChange {
    public final AuthStep value;

    public CodeChanged(AuthStep value) {
        this.value = value;
    }
}
