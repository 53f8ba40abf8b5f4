/*
 * Models the data a bookmark sync passes around. It starts from the input to save, goes through
 * the server lookup reply, and ends in the episode or movie bookmark that is saved.
 * BookmarkSyncManager holds the server client and the cache stamps, and leaves resync and the two
 * saves abstract. RemoteBookmarkCall stands in for the lookup. TimestampInsert is the Room body
 * that writes the sync stamp.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

// The bookmark sync ResumableTask2 kind 18 runs (nothing in the app starts it): a bookmark is looked up on
// the server, saved as an episode or a movie bookmark when it exists, else all bookmarks are synced again,
// and the "tv_bookmarks" sync time is stamped in cache_entry.

/** What a bookmark sync is asked to save. */
data class BookmarkInput(
    val isEpisode: Boolean,
    val status: String?,
    val season: Int?,
    val episode: Int?,
    val title: String?,
    val subtitle: String?,
    val poster: String?,
    val backdrop: String?,
    val progress: Long,
    val duration: Long,
    val year: Int?,
    val rating: Double?,
    val genre: String?,
    val overview: String?,
)

/** A bookmark as the server's lookup gives it. */
data class RemoteBookmark(val id: Long)

/**
 * bookmark is null when the server has no bookmark for the input.
 */
data class BookmarkLookupResponse(val bookmark: RemoteBookmark?)

/** The bookmark saved for an episode, under the server's id. */
data class EpisodeBookmark(
    val id: Long, val season: Int?, val episode: Int?, val title: String?, val subtitle: String?, val poster: String?,
    val backdrop: String?, val progress: Long, val duration: Long, val status: String?, val year: Int?, val rating: Double?,
    val genre: String?, val overview: String?,
)

/** The bookmark saved for a movie, under the server's id. */
data class MovieBookmark(
    val id: Long, val season: Int?, val episode: Int?, val title: String?, val subtitle: String?, val poster: String?,
    val backdrop: String?, val progress: Long, val duration: Long, val status: String?, val year: Int?, val rating: Double?,
    val genre: String?, val overview: String?,
)

/** The bookmark sync: the server it asks ([remote]'s client), the cache stamps, and its saves and full resync. */
abstract class BookmarkSyncManager(@JvmField val remote: BookmarkRemote, @JvmField val syncStore: CacheHolder) {
    /** Syncs every bookmark again; gives the sync's Result. */
    abstract fun resync(force: Boolean, continuation: Continuation<Any?>): Any?

    abstract fun saveEpisodeBookmark(bookmark: EpisodeBookmark, continuation: Continuation<Any?>): Any?

    abstract fun saveMovieBookmark(bookmark: MovieBookmark, continuation: Continuation<Any?>): Any?
}

/** The server side of the sync. */
class BookmarkRemote(@JvmField val client: ApiContext)

/** The lookup of [input]'s bookmark on the server (an API call lambda, as SetBookmarkLambda): the API has no such lookup. */
class RemoteBookmarkCall(val handler: ApiContext, completion: Continuation<Any?>?, val api: ApiContext, val input: BookmarkInput) : Function2<Any?, Any?, Any?> {
    /**
     * Always returns an ApiFailure immediately, whatever the scope, without suspending.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = ApiFailure(ApiError(null, "No bookmark lookup on this server"))
}

/** Kind 10: writes [entry] into cache_entry through [dao]. */
class TimestampInsert(val kind: Int, private val dao: CacheStore, private val entry: CacheEntry) : (SQLiteConnection) -> Any? {
    /**
     * Called inside a Room write with its connection, and hands the entry to CacheStore.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        dao.insertEntry(connection, entry)
        // Unit is the result, since the body produces no value.
        return Unit
    }
}
