/*
 * Defines the analytics events of video playback and their parameter maps. The event enums supply
 * the event name through value. The data classes build their params maps on every read and keep
 * null entries as null. WatchSource keys name the screen a title was opened from, for the view
 * event.
 */
package unnamed

/** The analytics events of a video's playback: its start, the progress marks and its end. */
sealed interface PlaybackEvent : EventType

/** A video started from its beginning, or watched to its end. */
enum class PlaybackEventType(override val value: String) : PlaybackEvent {
    /**
     * The value strings are the names that get logged, so changing one changes the event reported.
     */
    StartVideo("start_video"),
    CompleteVideo("complete_video"),
}

/** The name the progress loop gives the end of a video. */
typealias CompletionEvent = PlaybackEventType

/** A progress mark of a video: the share of it watched, in percent. */
enum class ProgressEvent(override val value: String, val percent: Int) : PlaybackEvent {
    Progress10("progress_10", 10),
    Progress25("progress_25", 25),
    Progress50("progress_50", 50),
    /**
     * Entries are listed in ascending percent, so they are ordered as the marks are reached.
     */
    Progress75("progress_75", 75),
}

/** A video opened in the player. */
enum class ViewEventType(override val value: String) : EventType {
    ViewVideo("view_video"),
}

/** The ViewVideo event: where the title was opened from and its default file's path. */
data class VideoViewEvent(val selectionId: Int?, val path: String, val screen: String?, val serial: String) : AnalyticsEvent {
    /**
     * Built anew on each read; a null selectionId or screen stays in the map as a null value.
     */
    override val params: Map<String, Any?>
        get() = mapOf("selection_id" to selectionId, "path" to path, "screen" to screen, "serial" to serial)
}

/** A playback event's parameters: the title, its file and the episode, season and quality played. */
data class VideoEvent(
    val title: String,
    val movieId: String,
    val fileId: String,
    val episode: String,
    val season: String,
    val quality: String,
    val number: String,
    val category: String,
) : AnalyticsEvent {
    /**
     * All eight values are non-null strings, so empty ones are kept as empty strings rather than
     * dropped.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "title" to title, "movie_id" to movieId, "file_id" to fileId, "episode" to episode,
            "season" to season, "quality" to quality, "number" to number, "category" to category
        )
}

/** The screen a title was opened from, as the ViewVideo event names it. */
sealed class WatchSource(val key: String)
object RecommendedSource : WatchSource("recomend")
object SliderSource : WatchSource("slider")
object NewestSource : WatchSource("newest")
object BestSource : WatchSource("best")
object GenresSource : WatchSource("genres")
object SimilarSource : WatchSource("similar")
object BookmarksSource : WatchSource("bookmarks")
object FavoritesSource : WatchSource("favorites")
object SearchSource : WatchSource("search")
/**
 * The key embeds the id: 12 gives selection_12, and null gives selection_null.
 */
class SelectionSource(selectionId: Int?) : WatchSource("selection_$selectionId")

/** The season and episode a series was last watched at. */
data class EpisodeRef(val season: Int?, val episode: Int?)
