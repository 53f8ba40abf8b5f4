// Stand-in for the text helper that makes a detail line (v).
package unnamed

object tt3 {
  @JvmStatic fun v(value: Any?): String = value.toString()
}
