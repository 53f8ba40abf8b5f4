/*
 * Wraps a VideoListLoader's steps as suspend functions of a CoroutineScope so that a background
 * task can run them. Also holds the plain types a loaded list passes through.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** What AppBackgroundWork kind 3 loads a video list through: the list data, a warm-up, the page and its scroll position. */
interface VideoListLoader {
    val tracker: PositionTracker
    suspend fun loadData(): VideoListData
    suspend fun warmUp()
    suspend fun fetch(): VideoListPayload
}

/** A list's scroll position, reset to the top when a new list is shown. */
interface PositionTracker {
    fun update(index: Int, offset: Long)
}

/** Kind 0 warms the loader up, kind 1 loads the list data. */
class VideoListTask(private val loader: VideoListLoader, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 0 runs warmUp, and any other kind runs loadData.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = if (kind == 0) loader.warmUp() else loader.loadData()
}

class VideoListFetch(private val loader: VideoListLoader) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the fetched page payload unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.fetch()
}

class VideoListRequest

class VideoListData

class VideoListPayload(
    val title: String?, val subtitle: String?, val items: List<Any?>, val sections: List<Any?>,
    val filters: List<Any?>, val sorting: Any?, val selection: Any?,
)

/**
 * Has the same fields as VideoListPayload, in the same order.
 */
class VideoListSummary(
    val title: String?, val subtitle: String?, val items: List<Any?>, val sections: List<Any?>,
    val filters: List<Any?>, val sorting: Any?, val selection: Any?,
)

/**
 * Bundles the request, the list data and the summary into one result.
 */
class VideoListResult(val request: VideoListRequest, val data: VideoListData, val summary: VideoListSummary)
