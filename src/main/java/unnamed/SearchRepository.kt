package unnamed

/** The remote search (v2/search): VOD titles and channels whose names hold the query; null when the call fails. */
class SearchRepository(private val api: ApiContext) {
    suspend fun search(query: String): SearchResults? =
        when (val outcome = RemoteApiCall(api, api, query).search()) {
            is ApiSuccess -> {
                val result = outcome.value.result
                val vod = result?.vod?.rows.orEmpty().map { row ->
                    val card = row as VodCardDto
                    VodItem(card.id, card.name, card.image)
                }
                SearchResults(vod, emptyList<ProgramItem>(), result?.channels.orEmpty())
            }
            is ApiFailure -> null
        }
}
