/*
 * Pairs a stored bookmark with six nullable channel_icon values. ciId is a boxed Long, so an
 * absent icon row shows up as null rather than 0. Every field is public and final and is filled
 * once by the constructor.
 */
package unnamed;

/** A tv_bookmark_permanent row with its channel_icon columns (null when the channel has no icon row). */
public final class TvBookmarkPermanentWithIcon {
    public final TvBookmarkPermanentEntity bookmark;
    public final Long ciId;
    public final String ciName;
    public final String ciIconDefault;
    public final String ciIconSmall;
    public final String ciIconMedium;
    public final String ciIconBig;

    public TvBookmarkPermanentWithIcon(TvBookmarkPermanentEntity bookmark, Long ciId, String ciName, String ciIconDefault, String ciIconSmall, String ciIconMedium, String ciIconBig) {
        this.bookmark = bookmark;
        this.ciId = ciId;
        this.ciName = ciName;
        this.ciIconDefault = ciIconDefault;
        this.ciIconSmall = ciIconSmall;
        this.ciIconMedium = ciIconMedium;
        this.ciIconBig = ciIconBig;
    }
}
