// Stand-in for the text helper that makes a detail line.
package unnamed

object DetailText {
  @JvmStatic fun line(value: Any?): String = value.toString()
}
