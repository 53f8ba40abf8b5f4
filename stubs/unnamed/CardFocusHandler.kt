// Stand-in for the focus-change handlers of the cards (kinds 6, 21): keep the focused flag and report the item.
package unnamed

class CardFocusHandler(@JvmField val onFocusChange: CompiledLambda1, @JvmField val item: Any?, @JvmField val focused: MutableState<Any?>, @JvmField val kind: Int) : CompiledLambda1 {
  override fun a(value: Any?): Any? {
    val state = value as FocusState
    focused.value = state.isFocused
    if (state.isFocused) onFocusChange.a(item)
    return Unit
  }
}
