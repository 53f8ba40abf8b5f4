/*
 * Both columns are held as text, so numeric ids are written and read as strings.
 */
package unnamed;

/** A row of channel_favorite: the channel in one favourite place. */
public final class ChannelFavoriteEntity {
    public final String place;
    public final String channelId;

    public ChannelFavoriteEntity(String place, String channelId) {
        this.place = place;
        this.channelId = channelId;
    }
}
