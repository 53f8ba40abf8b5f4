/*
 * Draws one slider card: it chains size, offset and focus requester, reports focus and clicks with
 * the item, and tells onShown the item from an effect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One title of Home's slider as a card (SlideLayoutContent draws it for each index): the size the
 * slider gives the current title, then its offset, the focus requester it is reached by, and the
 * title's name. Focus on the card tells onFocused, centre tells onClick, and onShown is told once
 * the card shows its title.
 */
fun ItemValidator(
    size: Modifier, offset: Modifier, item: SeriesDetails, focusRequester: FocusRequester,
    onFocused: Action, onClick: Action, onShown: Action, composer: Composer, changed: Int, default: Int,
) {
    val shown: suspend CoroutineScope.() -> Unit = { onShown.invoke(item) }
    // Keyed on item, so onShown runs again only when another title fills the card.
    Effects.LaunchedEffect(shown, composer, item)
    val focus = FocusModifiers.onFocusChanged(FocusModifiers.focusRequester(size.then(offset), focusRequester)) {
        // Only gaining focus calls onFocused; losing it does nothing.
        if ((it as FocusState).isFocused) onFocused.invoke(item)
        kotlin.Unit
    }
    LayoutNode.emit(item.name, FocusModifiers.clickable(focus) { onClick.invoke(item) }, composer)
}
