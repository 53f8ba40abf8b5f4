/*
 * Holds the decoded bookmark-save reply, and the constructor applies defaults from the presence
 * mask. For example, seen 5 (bits 0 and 2) with success false keeps false and the given servertime
 * while result becomes null, and seen 0 gives true, null and 0.
 */
package unnamed;

/**
 * The v2/bookmarks_tv_set reply: success (true when absent), the stored bookmark and the server time,
 * all optional.
 */
public final class TvBookmarkSetDto {
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final BookmarkResult result;
    public final long servertime;

    /** seen has bit n set when element n was present; absent ones keep their defaults. */
    public TvBookmarkSetDto(int seen, boolean success, BookmarkResult result, long servertime) {
        this.success = (seen & 1) == 0 || success;
        this.result = (seen & 2) == 0 ? null : result;
        this.servertime = (seen & 4) == 0 ? 0L : servertime;
    }

    public static final class Companion {
        public static TvBookmarkSetDtoSerializer serializer() {
            return TvBookmarkSetDtoSerializer.INSTANCE;
        }
    }
}
