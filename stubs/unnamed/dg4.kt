// Stand-in for the player screen's effect keyed on the context (kind 14); its body is not among the
// recovered files, so it only registers an empty disposal.
package unnamed

class dg4(@JvmField val kind: Int, @JvmField val context: Any?, @JvmField val viewModel: Any?) : Action {
  override fun invoke(value: Any?): Any? = (value as Effects.DisposableEffectScope).onDispose { }
}
