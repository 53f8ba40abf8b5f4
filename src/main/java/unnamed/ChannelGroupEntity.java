/*
 * An immutable row whose fields ChannelDao fills from columns 0, 1 and 2, in that order.
 */
package unnamed;

/** A row of channel_group. */
public final class ChannelGroupEntity {
    public final long id;
    public final String name;
    public final String icon;

    public ChannelGroupEntity(long id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
