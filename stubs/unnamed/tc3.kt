// Stand-in for Compose foundation's focusable (w); mask bit 0 takes the default (enabled).
package unnamed

object tc3 {
  @JvmStatic fun w(modifier: Modifier, enabled: Boolean, interactionSource: Any?, mask: Int): Modifier =
    FocusModifiers.focusable(modifier, (mask and 1) != 0 || enabled)
}
