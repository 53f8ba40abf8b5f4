/*
 * An immutable row value. start and stop are kept exactly as given, with no check on their order,
 * and channelId links the row to its channel.
 */
package unnamed;

/** A row of epg_current: the programme on a channel now. */
public final class EpgEntry {
    public final int channelId;
    public final long start;
    public final long stop;
    public final String progname;
    public final String mainIcon;

    public EpgEntry(int channelId, long start, long stop, String progname, String mainIcon) {
        this.channelId = channelId;
        this.start = start;
        this.stop = stop;
        this.progname = progname;
        this.mainIcon = mainIcon;
    }
}
