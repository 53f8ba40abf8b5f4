/*
 * View event carrying a selected Channel. Equality, hash and text all come from the channel alone,
 * so events for equal channels are equal.
 */
package unnamed;

public final class SelectChannelEvent implements ViewEvent {
    public final Channel channel;

    public SelectChannelEvent(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object var1) {
        if (this != var1) {
            if (var1 instanceof SelectChannelEvent) {
                SelectChannelEvent var2 = (SelectChannelEvent) var1;
                // channel must be non-null, because equals and hashCode dereference it directly.
                if (this.channel.equals(var2.channel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectChannel(channel=" + this.channel + ")";
    }
}
