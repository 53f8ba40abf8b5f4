// Stand-in for the player screen's keep-screen-on effect (kind 1): the view stays on while the player shows.
package unnamed

import android.view.View

class KeepScreenOnEffect(@JvmField val view: View, @JvmField val kind: Int) : Action {
  override fun invoke(value: Any?): Any? {
    view.keepScreenOn = true
    return (value as Effects.DisposableEffectScope).onDispose { view.keepScreenOn = false }
  }
}
