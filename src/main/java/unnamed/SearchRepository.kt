/*
 * Wraps the API context in two fetches that turn an ApiFailure into a value instead of throwing.
 * search maps a v2/search reply to SearchResults, or to null on failure. channels flattens the
 * channel_list groups into distinct channels, or gives an empty list on failure. searchFrom
 * bridges the suspend search to Java callers that hold a raw Continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The remote search (v2/search): VOD titles, programmes and channels whose names hold the query; null when the call fails. */
class SearchRepository(private val api: ApiContext) {
    suspend fun search(query: String): SearchResults? =
        when (val outcome = RemoteApiCall(api, api, query).search()) {
            is ApiSuccess -> {
                // A null result or a missing part gives empty lists, e.g. a reply without vod
                // yields an empty vodResults.
                val result = outcome.value.result
                val vod = result?.vod?.rows.orEmpty().map { row ->
                    val card = row as VodCardDto
                    VodItem(card.id, card.name, card.image)
                }
                val epg = result?.epg.orEmpty().map { ProgramItem(it.id, it.name, it.channelName) }
                SearchResults(vod, epg, result?.channels.orEmpty())
            }
            is ApiFailure -> null
        }

    /** The channels of channel_list, each once, for the search to match locally; none when the call fails. */
    suspend fun channels(): List<ChannelDto> =
        when (val outcome = api.channelList(0, null)) {
            is ApiSuccess -> outcome.value.groups.flatMap { it.channels }.distinctBy { it.id }
            is ApiFailure -> emptyList()
        }

    /**
     * search as the compiled search coroutine calls it: the results, or COROUTINE_SUSPENDED and later
     * the results resumed boxed in a [ResultValue].
     */
    @JvmName("searchFrom")
    fun search(query: String, continuation: Continuation<Any?>): Any? =
        (suspend { search(query) }).startCoroutineUninterceptedOrReturn(Continuation(continuation.context) {
            // The caller is always resumed with success. A thrown error comes boxed as
            // ResultFailure inside ResultValue, so the caller has to unwrap it.
            continuation.resumeWith(Result.success(ResultValue(it.getOrElse { e -> ResultFailure(e) })))
        })
}
