// Stand-in for Compose UI's Color constants.
package unnamed

object ColorConstants {
  /**
   * ARGB sits in the low 32 bits here; Compose keeps it in the high 32.
   */
  @JvmField val White: Long = 0xFFFFFFFFL
  @JvmField val LightGray: Long = 0xFFCCCCCCL
  @JvmField val Black: Long = 0xFF000000L
}
