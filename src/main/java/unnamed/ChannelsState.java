/*
 * An immutable snapshot of two values: the selection still to be passed on, and whether loading is
 * in progress.
 */
package unnamed;

/** The channels screen's state as its effects read it: the selection to hand on and the loading flag. */
public final class ChannelsState {
    public final ChannelSelection pendingSelection;
    public final boolean isLoading;

    public ChannelsState(ChannelSelection pendingSelection, boolean isLoading) {
        this.pendingSelection = pendingSelection;
        this.isLoading = isLoading;
    }
}
