/*
 * Drives one channel's guide from two sources at once. A child coroutine watches channel lists for
 * the channel, while each calendar day event triggers a load. Every change lands in the one state
 * flow that the selection collectors also write to.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import java.util.Locale

/**
 * The guide of one channel (the EpgKey overlay): each day the calendar picks (DaySelectedEvent)
 * loads that day's programmes through WeatherRepository (v2/epg_guide, stored in programs), and
 * SelectionCollector keeps the selected programme or picks the one on air.
 */
class GuideViewModel(private val guide: WeatherRepository, @JvmField val calendar: CalendarViewModel) : StateSource {
    /**
     * Starts with no day, channel or selection, an empty list, no loading and zero counts, so the
     * screen can draw before the first day event.
     */
    override val state = MutableStateFlow(GuideState(null, emptyList(), null, null, false, 0, 0L, null))
    override var pendingDirection: Int? = null
    override val positionSource = calendar.serverTime
    override var selectedId: Long? = null
    override val autoSelect = true

    /** The guide's effects send it no events. */
    override fun onEvent(event: Any?) {
    }

    /**
     * Shows the guide of the channel [channelId]: ChannelLookup finds it in each channel list
     * [groups] gives and SelectionCollector kind 1 swaps it in; then follows the calendar's day
     * picks until cancelled.
     */
    suspend fun follow(channelId: Int, groups: Flow<Any?>): Unit = coroutineScope {
        // Runs beside the day loop under coroutineScope, so follow returns only when both finish,
        // and cancelling it cancels both.
        launch { groups.collect(ChannelLookup(SelectionCollector(this@GuideViewModel, 1), channelId, 1)) }
        calendar.events.collect { event ->
            val day = event.selection.day
            // Builds the day key as day, month and two-digit year, with the month shifted up from
            // 0-based. For example, day 3, month 2 and year 2024 give "030324". Locale.ROOT keeps
            // the digits ASCII.
            val text = String.format(Locale.ROOT, "%02d%02d%02d", day.day, day.month + 1, day.year % 100)
            // Marks loading before the suspending fetch, so the new day shows at once with loading
            // set.
            state.update { it.copy(day = event.selection, isLoading = true) }
            val (result, programmes) = guide.dayProgrammes(channelId, text)
            // A failed fetch leaves its message in error, and a successful one sets error back to
            // null. loadedAt comes from the calendar's server time.
            state.update { it.copy(isLoading = false, loadedAt = positionSource.seconds(), error = result.exceptionOrNull()?.message) }
            // Kind 0 receives the day with its programmes only after the loading flags are already
            // settled.
            SelectionCollector(this@GuideViewModel, 0).emit(KeyedGroup(event.selection, programmes))
        }
    }
}
