/*
 * A stateless signal that is always sent as its single INSTANCE.
 */
package unnamed;

/** Tells the view model that its pending selection was handed on. */
public final class SelectionHandled {
    public static final SelectionHandled INSTANCE = new SelectionHandled();

    private SelectionHandled() {
    }
}
