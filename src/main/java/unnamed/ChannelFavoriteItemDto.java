/*
 * Built from decoded fields plus a presence mask; an absent field becomes the empty string, not
 * null.
 */
package unnamed;

/**
 * One favourite slot: its place and the channel id in it, each "" when absent.
 */
public final class ChannelFavoriteItemDto {
    public final String place;
    public final String channelId;

    /** seen has bit 0 set for place and bit 1 for channel_id. */
    public ChannelFavoriteItemDto(int seen, String place, String channelId) {
        // For example, seen 2 empties place and keeps channelId.
        this.place = (seen & 1) == 0 ? "" : place;
        this.channelId = (seen & 2) == 0 ? "" : channelId;
    }
}
