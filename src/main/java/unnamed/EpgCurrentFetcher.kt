/*
 * Fetches the epg_current resource with a delta query parameter and wraps the outcome in
 * ApiResult. The GET request runs through requestClient, while client supplies the JSON parser,
 * decoder and error logger. Non-success statuses, bodies with an error key, null or undecodable
 * bodies and other exceptions all become ApiFailure, but cancellation is rethrown. The file also
 * holds suspend helpers that scroll lists and grids, append a catalog page to a view model's state
 * through compare-and-set loops, and jump to screen sections.
 */
package unnamed

import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.nullable

class EpgCurrentFetcher(
    private val client: ApiClient,
    private val requestClient: ApiClient,
    private val delta: Int,
) {
    suspend fun fetch(): ApiResult<EpgCurrentDto> {
        return try {
            val builder = RequestBuilder()
            UrlParsing.applyUrl(builder.url, "https://api.provider.example/api/json/v2/epg_current")
            addParameter(builder, "delta", delta)
            builder.method = RequestMethod.GET
            val response = RequestStatement(builder, requestClient.client).execute()

            if (!response.status.isSuccessful) {
                // Only the numeric status is reported, e.g. a 404 response yields the message
                // "HTTP 404".
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }
            val body = response.bodyAsText(ResponseCharsets.DEFAULT)
            val json = client.json
            // Parsing to a tree first lets an error object be detected before typed decoding;
            // invalid JSON throws here and reaches the generic catch.
            val jsonElement = json.parseToElement(body)
            if (jsonElement is JsonObjectNode &&
                (jsonElement as Map<*, *>).containsKey("error")
            ) {
                val errorDto = json.decodeFromElement(ErrorDto.serializer(), jsonElement)
                val err = toApiError(errorDto)
                client.log(err)
                return ApiFailure(err)
            }
            // A blank body or the literal null becomes a null dto without decoding.
            val dto: EpgCurrentDto? = if (body.isBlank() || body == "null") {
                null
            } else if (EpgCurrentDto::class == EmptyBody::class) {
                client.decoder.json.decodeFromString(EmptyBodySerializer(), body) as EpgCurrentDto
            } else {
                client.decoder.json.decodeFromString(EpgCurrentDto.serializer().nullable, body)
            }
            if (dto != null) return ApiSuccess(dto)

            // An empty or unparsable payload is reported through the error body
            val errorDto = json.decodeFromElement(ErrorDto.serializer(), json.parseToElement(body))
            val err = toApiError(errorDto)
            client.log(err)
            ApiFailure(err)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            // Network, parsing and decoding errors keep only their message, which may be null.
            ApiFailure(ApiError(null, t.message))
        }
    }
}

/**
 * focusTarget is invoked once, before scrolling starts.
 */
suspend fun scrollToCurrentTarget(
    listState: ListScrollState,
    index: Int,
    focusTarget: () -> FocusHandle,
) {
    scrollToItemAndFocus(listState, index, focusTarget(), null)
}

suspend fun loadCatalogPage(viewModel: MovieListViewModel, filter: CatalogFilter, offset: Int) {
    val state = viewModel.state
    // Offsets map to 1-based pages of 20, rounding down: offset 40 and offset 45 both give page 3.
    val page = offset / 20 + 1
    // Loops until compareAndSet succeeds, so a concurrent state change is not overwritten.
    while (true) {
        val current = state.value
        if (state.compareAndSet(current, current.copy(page = page, loading = true))) break
    }
    state.value.pageSize = 20
    val result = viewModel.loadPage(filter, 20, page)
    // Items are appended only on success; a failed load goes straight to clearing loading.
    result.onSuccess { pair ->
        val loaded = pair.second
        while (true) {
            val current = state.value
            val existing = current.search.items
            val added = loaded.map {
                it.copy(poster = resolveUrl("https://api.provider.example", it.poster))
            }
            val merged = existing + added
            val pagination = current.search.focused
            // New items follow the existing ones, and the search's focused value is carried over
            // unchanged.
            if (state.compareAndSet(current, current.copy(search = MovieSearch(merged, pagination)))) break
        }
    }
    // Runs after both success and failure, so loading never stays set.
    while (true) {
        val current = state.value
        if (state.compareAndSet(current, current.copy(loading = false))) break
    }
}

suspend fun ScrollingScope.animateGridScrollToItem(gridState: GridScrollState, index: Int) {
    val scope = AnimateScrollScope(this, gridState, 0)
    // Items further than this are jumped over instead of animated
    val teleportCount = gridState.measureResult.value.slotsPerLine * 100
    val density = gridState.measureResult.value.density
    animateScrollToItem(scope, index, teleportCount, density)
}

suspend fun ScrollingScope.animateListScrollToItem(listState: ListScrollState, index: Int) {
    val scope = AnimateScrollScope(this, listState, 1)
    val density = listState.measureResult.value.density
    // Lists use a fixed jump distance of 100 items.
    animateScrollToItem(scope, index, 100, density)
}

suspend fun scrollToSection(section: Pair<*, *>, scroller: SectionScroller, index: Int) {
    // The top movie info section always scrolls to 0; other sections ignore non-positive indexes.
    if (section.first == ScreenSection.TOP_MOVIE_INFO) {
        scroller.scrollToIndex(0)
    } else {
        if (index <= 0) return
        scroller.scrollToIndex(index)
    }
}

suspend fun scrollToItemAtLeastZero(listState: ListScrollState, index: Int, focusHandle: FocusHandle) {
    // Negative indexes are clamped, e.g. -2 scrolls to item 0.
    scrollToItemAndFocus(listState, if (index < 0) 0 else index, focusHandle, null)
}
