/*
 * A stateless singleton event with no fields, so callers compare against INSTANCE.
 */
package unnamed;

/** Tells the form that its pending message was shown. */
public final class FormMessageHandled {
    public static final FormMessageHandled INSTANCE = new FormMessageHandled();

    private FormMessageHandled() {
    }
}
