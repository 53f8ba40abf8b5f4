/*
 * A stateless singleton event; every use shares INSTANCE, and the private constructor stops other
 * instances being made outside the class.
 */
package unnamed;

/** Tells the channels controller that its pending selection was handed on. */
public final class ChannelSelectionHandled {
    public static final ChannelSelectionHandled INSTANCE = new ChannelSelectionHandled();

    private ChannelSelectionHandled() {
    }
}
