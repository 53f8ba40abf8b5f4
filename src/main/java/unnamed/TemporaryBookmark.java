/*
 * An immutable holder of one bookmark row's values: every field is final and set only by the
 * constructor, and videos is the list passed in.
 */
package unnamed;

import java.util.List;

/** A row of vod_bookmark_temporary or vod_bookmark_permanent; videos are kept as JSON. */
public final class TemporaryBookmark {
    public final int sortIndex;
    public final int pass;
    public final long contentId;
    public final String name;
    public final List videos;

    public TemporaryBookmark(int sortIndex, int pass, long contentId, String name, List videos) {
        this.sortIndex = sortIndex;
        this.pass = pass;
        this.contentId = contentId;
        this.name = name;
        this.videos = videos;
    }
}
