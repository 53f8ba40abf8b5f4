// Stand-in for the image state callback of the video card (kind 11): marks the thumbnail loaded.
package unnamed

class u84(@JvmField val loaded: MutableState<Any?>, @JvmField val kind: Int) : sh1 {
  override fun a(value: Any?): Any? {
    loaded.value = true
    return Unit
  }
}
