// Stand-in for the image state callback of the video card (kind 11): marks the thumbnail loaded;
// and for the player controls' hidden callback (kind 13), which keeps the value it is given.
package unnamed

class ThumbnailLoadedCallback(@JvmField val loaded: MutableState<Any?>, @JvmField val kind: Int) : Action {
  override fun invoke(value: Any?): Any? {
    loaded.value = if (kind == 13) value else true
    return Unit
  }
}
