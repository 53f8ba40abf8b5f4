/*
 * An immutable row value: every column is a public final field set once by the constructor, whose
 * parameters follow the field order. toLocalBookmark fills chName and channelIcon with empty
 * strings and passProtect with 0. TvRepository's getHistory falls back to a row's chName and
 * passProtect when no stored channel matches its cid.
 */
package unnamed;

/** A row of tv_bookmark_temporary: a watched archive programme. */
public final class TvBookmarkTemporaryEntity {
    public final long id;
    public final long cid;
    public final int position;
    public final int duration;
    public final long epgId;
    public final long epgStart;
    public final long epgEnd;
    public final String description;
    public final String progname;
    public final String image;
    public final String category;
    public final String chName;
    public final String channelIcon;
    public final int passProtect;

    public TvBookmarkTemporaryEntity(long id, long cid, int position, int duration, long epgId, long epgStart, long epgEnd, String description, String progname, String image, String category, String chName, String channelIcon, int passProtect) {
        this.id = id;
        this.cid = cid;
        this.position = position;
        this.duration = duration;
        this.epgId = epgId;
        this.epgStart = epgStart;
        this.epgEnd = epgEnd;
        this.description = description;
        this.progname = progname;
        this.image = image;
        this.category = category;
        this.chName = chName;
        this.channelIcon = channelIcon;
        this.passProtect = passProtect;
    }
}
