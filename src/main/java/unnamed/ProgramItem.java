/*
 * An immutable search result holding a programme id, its title and its channel's name.
 */
package unnamed;

/** An EPG programme in the search results. */
public final class ProgramItem {
    public final long id;
    public final String title;
    public final String channelName;

    public ProgramItem(long id, String title, String channelName) {
        this.id = id;
        this.title = title;
        this.channelName = channelName;
    }
}
