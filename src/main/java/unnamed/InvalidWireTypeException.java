package unnamed;

/**
 * Thrown when a protocol message tag has an invalid wire type.
 */
public final class InvalidWireTypeException extends ProtocolMessageException {
    /**
     * The message is fixed; no cause or tag value is attached.
     */
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
