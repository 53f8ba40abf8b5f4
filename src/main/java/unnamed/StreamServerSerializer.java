/*
 * Fills StringPairSerializer's hooks for StreamServer under the short serial name
 * unnamed.StreamServer, so its descriptor's name differs from the list item's.
 */
package unnamed;

/**
 * Serializer for StreamServer: ipAddress (0) and description (1), both required.
 */
public final class StreamServerSerializer extends StringPairSerializer {
    public static final StreamServerSerializer INSTANCE = new StreamServerSerializer();

    private StreamServerSerializer() {
        super("unnamed.StreamServer", "ipAddress", "description");
    }

    @Override
    protected String first(Object value) {
        return ((StreamServer) value).ipAddress;
    }

    @Override
    protected String second(Object value) {
        return ((StreamServer) value).description;
    }

    @Override
    protected Object create(int seen, String ipAddress, String description) {
        // seen, the bitmask of decoded elements, goes with both strings to StreamServer's
        // constructor.
        return new StreamServer(seen, ipAddress, description);
    }
}
