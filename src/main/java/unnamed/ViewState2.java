/*
 * Carries the single value that the TV player's key handler reads.
 */
package unnamed;

/** The TV player's view state as its key handler reads it: the channel playing, if any. */
public final class ViewState2 {
    public final Channel channel;

    public ViewState2(Channel channel) {
        this.channel = channel;
    }
}
