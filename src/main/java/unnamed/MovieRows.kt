/*
 * Builds the Movies tab's rows from composable pieces. LazyRowItem draws a row's title and a lazy
 * row whose cards are drawn by a RowContent. RowContent records a focused card in the shared
 * selectedItemByRow map and reports the card's index. RowFocusHandler writes the same map and the
 * row's expanded flag. selectedItemByRow is keyed by RowType, so the last card focused for each
 * type wins.
 */
package unnamed

// The Movies tab's rows as SelectionRowsBuilder lays them out: which row has focus (RowKey), a row
// as a lazy list item (LazyRowItem), its cards (RowContent), a selection row's focus callback
// (RowFocusHandler), a selection card's click (ClickHandler) and the space after the last row.

/** Which Movies row has focus: a selection row by its id, or the genres row. */
open class RowKey

/**
 * A data class, so keys with the same id are equal, e.g. RowKeyValue(5) equals another
 * RowKeyValue(5).
 */
data class RowKeyValue(val id: Int) : RowKey()

object RowKeys {
    /**
     * RowKey does not override equals, so GENRES is equal only to itself.
     */
    @JvmField val GENRES = RowKey()
}

/** A selection card's click: the selection and its title. */
fun interface ClickHandler {
    fun onClick(selection: VodSelection, item: SeriesDetails)
}

/** The Movies rows' composable constants: SPACER, the space after the last row. */
object KeyCodeMapper {
    /**
     * The lambda ignores its first and third arguments and emits a Spacer with the bare Modifier.
     */
    @JvmField val SPACER = ComposableLambda(-1047592826, false, { _: Any?, c: Any?, _: Any? ->
        SpacerKt.Spacer(c as Composer, Modifier.Companion.INSTANCE)
    })
}

/**
 * One Movies row as a lazy list item: its title (the row's genre), then a lazy row of its items
 * under the row's keys, each drawn by [content] (item, index). [listState] is the row's scroll
 * state: nothing is laid out, so nothing scrolls.
 */
class LazyRowItem(
    private val padding: Modifier, private val row: RowData, private val rowModifier: Modifier,
    private val contentType: ListBinder, val listState: MovieClient, private val content: ComposableLambda,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, c: Any?, changed: Any?): Any? {
        // The title and the lazy row are emitted in this order inside one layout that carries
        // padding.
        LayoutNode.layout(padding, { c1: Any?, _: Any? ->
            val inner = c1 as Composer
            TextLabel.render(row.genre.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 0)
            // Each item is read at the index the lazy row passes, so the count given to items
            // below must stay row.items.size.
            val item = ComposableLambda(row.items.size, true, { _: Any?, index: Any?, c2: Any?, _: Any? ->
                content.invoke(row.items[index as Int], index, c2, 0)
            })
            // Keys come from row.key and content types from contentType, each given the item at
            // that index.
            LazyLists.list(rowModifier, { scope: ListContentScope ->
                scope.items(row.items.size, { row.key.bind(it, row.items[it]) }, { contentType.bind(it, row.items[it]) }, item)
            }, inner)
        }, c as Composer)
        return Unit
    }
}

/**
 * One card of a Movies row, given (item, index). The card at index takes the row's focus requester
 * and, once focused, is the selected item of its row type and the row's focused index. A selection
 * row's card (a title) opens through the ClickHandler with its selection; a card of another row is
 * handed to its Action.
 */
class RowContent private constructor(
    private val items: List<FocusRequester>, private val selectedItemByRow: MutableMap<RowType, FocusRequester>,
    private val rowType: RowType?, private val focused: (Int) -> Unit, private val open: (Any?) -> Unit,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The selection-row form always uses SELECTION_MOVIES. Focus stores the index under the row's
     * id, e.g. focusing card 3 of row 7 sets entry 7 to 3. A click casts the item to
     * SeriesDetails.
     */
    constructor(items: List<FocusRequester>, row: VodSelection, selectedItemByRow: MutableMap<RowType, FocusRequester>, onClick: ClickHandler,
                focusedItemByRowIndex: SnapshotMap<Int, Int>) :
        this(items, selectedItemByRow, RowType.SELECTION_MOVIES, { focusedItemByRowIndex[row.id] = it }, { onClick.onClick(row, it as SeriesDetails) })

    /**
     * The other-row form takes its type from the row, which may be null. It writes the focused
     * index into pageIndex and hands clicks to onItem.
     */
    constructor(items: List<FocusRequester>, selectedItemByRow: MutableMap<RowType, FocusRequester>, row: RowData, onItem: Action, pageIndex: ConfigSource) :
        this(items, selectedItemByRow, row.rowType, { pageIndex.setIntValue(it) }, { onItem.invoke(it) })

    override fun invoke(item: Any?, position: Any?, c: Any?, changed: Any?): Any? {
        val index = position as Int
        // getOrNull lets a card past the end of the requester list still draw, just without a
        // requester.
        val requester = items.getOrNull(index)
        val start = if (requester != null) FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, requester) else Modifier.Companion.INSTANCE
        val modifier = FocusModifiers.onFocusChanged(start) { state ->
            if ((state as FocusState).isFocused()) {
                // A null row type or a missing requester skips the map write, but the index is
                // still reported.
                if (rowType != null && requester != null) selectedItemByRow[rowType] = requester
                focused(index)
            }
        }
        // The click passes the item itself to open, which then applies the form's own handling.
        LayoutNode.emit(RowItemBinder.label(item), FocusModifiers.clickable(modifier) { open(item) }, c as Composer)
        return Unit
    }
}

/**
 * A selection row's focus callback: as focus enters the row, its focused card becomes the selected
 * item of the selection rows and the CompiledLambda2 hears the row's key and that card's index. The row is
 * expanded while it holds focus.
 */
class RowFocusHandler(
    private val expanded: Boolean, private val selectedItemByRow: MutableMap<RowType, FocusRequester>, private val items: List<FocusRequester>,
    private val focusIndex: Int, private val onRowFocused: CompiledLambda2, private val rowExpandedState: SnapshotMap<Int, Boolean>, private val row: VodSelection,
) : Action {
    override fun invoke(value: Any?): Any? {
        val state = value as FocusState
        // Focus on the row itself or on anything inside it counts as active.
        val active = state.isFocused() || state.getHasFocus()
        // expanded is the value captured at composition, so only entering focus while collapsed
        // reports. An already expanded row does not report again.
        if (active && !expanded) {
            // The requester at focusIndex, when one exists, becomes the remembered
            // SELECTION_MOVIES card.
            items.getOrNull(focusIndex)?.let { selectedItemByRow[RowType.SELECTION_MOVIES] = it }
            onRowFocused.j(RowKeyValue(row.id), focusIndex)
        }
        // Writes only on a change, e.g. expanded true with focus lost writes false, while expanded
        // true with focus kept writes nothing.
        if (active != expanded) rowExpandedState[row.id] = active
        return Unit
    }
}
