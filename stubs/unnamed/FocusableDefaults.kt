// Stand-in for Compose foundation's focusable; mask bit 0 takes the default (enabled).
package unnamed

object FocusableDefaults {
  @JvmStatic fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: Any?, mask: Int): Modifier =
    FocusModifiers.focusable(modifier, (mask and 1) != 0 || enabled)
}
