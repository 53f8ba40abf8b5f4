/*
 * Fills StringPairSerializer's three hooks for StreamServerListItem: first and second read the two
 * strings to write, and create builds the item from what was read.
 */
package unnamed;

/** Serializer for StreamServerListItem: ipAddress (0) and description (1), both required. */
public final class StreamServerListItemSerializer extends StringPairSerializer {
    public static final StreamServerListItemSerializer INSTANCE = new StreamServerListItemSerializer();

    private StreamServerListItemSerializer() {
        super("tv.lanlatro.androidtv.core.domain.model.StreamServerListItem", "ipAddress", "description");
    }

    @Override
    protected String first(Object value) {
        return ((StreamServerListItem) value).ipAddress;
    }

    @Override
    protected String second(Object value) {
        return ((StreamServerListItem) value).description;
    }

    @Override
    protected Object create(int seen, String ipAddress, String description) {
        // seen is the bitmask of decoded elements, passed with both strings to the item's
        // constructor.
        return new StreamServerListItem(seen, ipAddress, description);
    }
}
