/*
 * Unit-tests SelectionCollector.emit against Guide, a minimal StateSource whose state flow
 * receives the new items and selection. selectedId, autoSelect and pendingDirection steer which
 * programme is chosen. The three programmes are placed relative to the current time: one ended an
 * hour ago, one started 600 s ago and runs 3,000 s more, and one starts after it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** SelectionCollector's choice of the guide's programme when a day's list arrives. */
class SelectionCollectorTest {
    private val now = System.currentTimeMillis() / 1000L
    private val earlier = Program(1, 101, 1, now - 7200, now - 3600, 3600, "Earlier", "", "", "")
    private val onAir = Program(2, 101, 1, now - 600, now + 3000, 3600, "On air", "", "", "")
    private val later = Program(3, 101, 1, now + 3000, now + 6600, 3600, "Later", "", "", "")

    private class Guide(override var selectedId: Long?, override val autoSelect: Boolean) : StateSource {
        // The initial state has no selection, no items and a selection count of 0, so each emit's
        // effect can be seen on its own.
        override val state = MutableStateFlow(GuideState(null, emptyList(), null, null, false, 0, 0L, null))
        override var pendingDirection: Int? = null
        override val positionSource = ServerTime(0L)
        override fun onEvent(event: Any?) {}
    }

    private fun apply(guide: Guide, items: List<Program>) = runBlocking { SelectionCollector(guide, 0).emit(KeyedGroup(null, items)) }

    @Test
    fun keepsTheSelectedProgrammeElsePicksTheOneOnAirOnlyWhenAutoSelecting() {
        val guide = Guide(null, true)
        apply(guide, listOf(earlier, onAir, later))
        // With no selection and auto-select on, the programme spanning now is picked: now-600 ≤
        // now < now+3000.
        assertEquals(onAir, guide.state.value.selected)
        guide.selectedId = 3
        apply(guide, listOf(earlier, onAir, later))
        // A set selectedId wins over the programme on air.
        assertEquals(later, guide.state.value.selected)
        val manual = Guide(null, false)
        apply(manual, listOf(earlier, onAir, later))
        assertNull(manual.state.value.selected)
    }

    @Test
    fun aPendingMovePicksTheLastOrFirstOnceAndCountsIt() {
        val guide = Guide(null, true)
        guide.pendingDirection = -1
        apply(guide, listOf(earlier, onAir, later))
        // Direction -1 takes the last item and +1 the first; each counts one selection and clears
        // the pending direction.
        assertEquals(later, guide.state.value.selected)
        assertEquals(1, guide.state.value.selectionCount)
        assertNull(guide.pendingDirection)
        guide.pendingDirection = 1
        apply(guide, listOf(earlier, onAir, later))
        assertEquals(earlier, guide.state.value.selected)
        apply(guide, emptyList())
        assertEquals(emptyList<Program>(), guide.state.value.items)
        // An empty list still replaces the items but leaves the count at 2, since nothing was
        // selected.
        assertEquals(2, guide.state.value.selectionCount)
    }
}
