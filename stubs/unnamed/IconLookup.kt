// Stand-in for the app's icon lookup: the icon itself, or the default one (mask bit 0).
package unnamed

object IconLookup {
  @JvmStatic fun icon(icon: Any?, composer: Composer, mask: Int): Any? = if ((mask and 1) != 0) "icon" else icon
}
