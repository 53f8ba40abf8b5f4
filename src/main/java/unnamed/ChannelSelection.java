/*
 * An immutable pair, set once: a channel's position in its list and the channel value itself.
 */
package unnamed;

/** A channel selection waiting to be handed on: the channel's index and value. */
public final class ChannelSelection {
    public final int index;
    public final Object value;

    public ChannelSelection(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
