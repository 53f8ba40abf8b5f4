/*
 * Three suspending helpers that forward to the scroll state or to FormBuilders.showItem. Each
 * finishes when the call it forwards to returns.
 */
package unnamed

// The screens' list scrolls. The trailing argument some call sites pass (null) is not used.

suspend fun scrollToItemAndFocus(state: ListScrollState, index: Int, focus: FocusHandle, unused: Any? = null) {
    // 0 is always passed as showItem's last argument.
    FormBuilders.showItem(state, index, focus, 0)
}

// Scrolls by a number of items from the first visible one, e.g. 3 from item 2 ends at item 5.
suspend fun scrollByItems(state: ListScrollState, items: Int) {
    state.scrollToIndex(state.firstVisibleItemIndex + items)
}

suspend fun scrollToRow(state: ListScrollState, index: Int, options: ScrollOptions, unused: Any?) {
    // Only scrollOffset is read from options.
    state.scrollToItem(index, options.scrollOffset)
}
