/*
 * An immutable row of a numeric id and five strings; ChannelIconDao passes columns 0 to 5 in
 * constructor order, so the parameter order must match the table's columns.
 */
package unnamed;

/** A row of channel_icon. */
public final class ChannelIconEntity {
    public final long id;
    public final String name;
    public final String iconDefault;
    public final String iconSmall;
    public final String iconMedium;
    public final String iconBig;

    public ChannelIconEntity(long id, String name, String iconDefault, String iconSmall, String iconMedium, String iconBig) {
        this.id = id;
        this.name = name;
        this.iconDefault = iconDefault;
        this.iconSmall = iconSmall;
        this.iconMedium = iconMedium;
        this.iconBig = iconBig;
    }
}
