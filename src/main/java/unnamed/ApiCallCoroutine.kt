/*
 * Wraps two HTTP GET endpoints plus helpers for list scrolling and day selection. Each fetch turns
 * a non-success status or a thrown exception into ApiFailure, and hands the text body to a parser
 * that returns ApiSuccess with the DTO or a logged ApiFailure. Results are typed Any?, so callers
 * must check which one they got.
 */
package unnamed

import androidx.compose.runtime.MutableState
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class ApiCallCoroutine(
    private val context: ApiClient,
    private val service: ApiClient,
    private val os: String,
    private val build: Int,
    private val login: String
) {
    suspend fun fetchSettings(): Any? {
        try {
            val resp = service.client.get("https://api3.streaming.example/apps_settings") {
                parameter("os", os)
                parameter("build", build)
                parameter("login", login)
            }
            if (!resp.status.isSuccess()) return ApiFailure(ApiError(null, "HTTP ${resp.status.value}"))
            val body = resp.bodyAsText()
            return parseSettings(body)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }
    }

    /**
     * A JSON object with an "error" key is decoded as ErrorDto before any settings decoding is
     * tried.
     */
    private fun parseSettings(s: String): Any? {
        val element = context.json.parseToJsonElement(s)
        if (element is JsonObject && element.containsKey("error")) {
            val dto = context.json.decodeFromJsonElement(ErrorDto.serializer(), element)
            val err = toApiError(dto)
            context.log(err)
            return ApiFailure(err)
        }
        // A blank body or the text null gives no settings, as does a JSON null through the
        // nullable serializer, so the error path below takes over.
        val settings = if (s.isBlank() || s == "null") {
            null
        } else {
            context.decoder.json.decodeFromString(AppsSettingsDto.serializer().nullable, s)
        }
        if (settings != null) {
            return ApiSuccess(settings)
        }
        // No usable payload: the body is read as an error response instead
        val dto = context.json.decodeFromJsonElement(ErrorDto.serializer(), context.json.parseToJsonElement(s))
        val err = toApiError(dto)
        context.log(err)
        return ApiFailure(err)
    }

    /**
     * Sends cid always, but gmt and protect_code only when non-null; status and exception handling
     * match fetchSettings.
     */
    suspend fun fetchStreamUrl(gmt: Long?, protectCode: String?, cid: Int): Any? {
        try {
            val resp = service.client.get("https://api.streaming.example/api/json/get_url") {
                parameter("cid", cid)
                if (gmt != null) parameter("gmt", gmt)
                if (protectCode != null) parameter("protect_code", protectCode)
            }
            if (!resp.status.isSuccess()) return ApiFailure(ApiError(null, "HTTP ${resp.status.value}"))
            val body = resp.bodyAsText()
            return parseStreamUrl(body)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }
    }

    private fun parseStreamUrl(s: String): Any? {
        val element = context.json.parseToJsonElement(s)
        if (element is JsonObject && element.containsKey("error")) {
            val dto = context.json.decodeFromJsonElement(ErrorDto.serializer(), element)
            val err = toApiError(dto)
            context.log(err)
            return ApiFailure(err)
        }
        val streamUrl = if (s.isBlank() || s == "null") {
            null
        } else {
            context.decoder.json.decodeFromString(StreamUrlDto.serializer().nullable, s)
        }
        if (streamUrl != null) {
            return ApiSuccess(streamUrl)
        }
        // No usable payload: the body is read as an error response instead
        val dto = context.json.decodeFromJsonElement(ErrorDto.serializer(), context.json.parseToJsonElement(s))
        val err = toApiError(dto)
        context.log(err)
        return ApiFailure(err)
    }

    /**
     * Horizontal sliders always scroll to the first item without requesting focus. Other rows
     * request focus and scroll to index, and do nothing at all for an index of zero or below.
     */
    suspend fun setLabel(
        state: KeyedGroup,
        usIcon: FocusHandle,
        port: AtomicBoolean,
        disableEpg: ListScroller,
        index: Int
    ) {
        var target = index
        if (state.type == HomeRowType.HORIZONTAL_SLIDER) {
            target = 0
        } else {
            if (target <= 0) return
            usIcon.request()
        }

        // When the flag is set, the list scrolls by a count relative to its current index; for
        // example, target 5 with current index 2 scrolls by 3. Otherwise it jumps straight to the
        // index.
        if (port.get()) {
            scrollByItems(disableEpg, target - disableEpg.position.currentIndex())
        } else {
            disableEpg.scrollToIndex(target)
        }
    }

    suspend fun updateIfChanged(
        state: MutableState<Int>,
        step: Int,
        uiState: WorkDay,
        listState: RowListState,
        options: ScrollOptions
    ) {
        // Only a change in selectedIndex stores the new value and scrolls; a negative step is
        // clamped to row 0.
        if (uiState.selectedIndex != state.value) {
            state.value = uiState.selectedIndex
            scrollToRow(listState, if (step < 0) 0 else step, options, null)
        }
    }

    /**
     * Takes the day from Unix seconds first, then from the short date, then from the server clock,
     * and multiplies seconds by 1000 for Date.
     */
    suspend fun emitDate(jr: CalendarViewModel, day: Long?, date: ShortDate?, index: Int) {
        val date2: CalendarDay = if (day != null) {
            jr.toDay(Date(day * 1000L))
        } else if (date != null) {
            // The year is stored as an offset from 2000 and the month is 1-based
            val calendar = Calendar.getInstance()
            // clear() drops the current time of day, so year 24, month 3, day 7 gives midnight of
            // 2024-03-07 with Calendar month 2.
            calendar.clear()
            calendar.set(date.year + 2000, date.month - 1, date.day)
            jr.toDay(calendar.time)
        } else {
            jr.toDay(Date(jr.serverTime.seconds() * 1000L))
        }
        val state = jr.uiState
        // Retries the compare-and-set until the copy lands on the value it was built from, so a
        // concurrent update is never overwritten with stale fields.
        do {
            val current: WorkDay = state.value
            if (state.compareAndSet(current, current.copy(date2 = date2, dateSelected = true))) break
        } while (true)
        val selection = DaySelection(index, date2)
        jr.selectedDay.value = selection
        jr.events.tryEmit(DaySelectedEvent(selection))
    }
}
