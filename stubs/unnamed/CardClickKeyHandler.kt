// Stand-in for the key handlers that click a card (kinds 8, 25): DPAD_CENTER or ENTER reports the item.
package unnamed

import android.view.KeyEvent

class CardClickKeyHandler(@JvmField val kind: Int, @JvmField val onClick: CompiledLambda1, @JvmField val item: Any?) : CompiledLambda1 {
  override fun a(value: Any?): Any? {
    val event = (value as KeyEventWrapper).event
    val code = event.keyCode
    if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER) return false
    if (event.action == KeyEvent.ACTION_DOWN) onClick.a(item)
    return true
  }
}
