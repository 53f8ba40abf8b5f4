/*
 * Declares what the guide's effects read and change. pendingDirection is the only var, so it is
 * the one member an effect can set or reset; the state flow changes through its own value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's view model as its effects see it: it takes their events. The guide's (GuideViewModel,
 * SelectionCollector's owner) holds its state, the pending move to the last (negative) or first
 * programme, the clock the programme on air is found by, the selected programme's id and whether
 * the programme on air is picked when none is selected.
 */
interface StateSource : Emitter {
    val state: MutableStateFlow<GuideState>
    var pendingDirection: Int?
    val positionSource: ServerTime
    val selectedId: Long?
    val autoSelect: Boolean
}
