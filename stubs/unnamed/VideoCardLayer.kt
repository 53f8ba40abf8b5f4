// Stand-in for the video card's layer block (kind 0); the stand-in draws no layers.
package unnamed

class VideoCardLayer(@JvmField val animatable: Animatable, @JvmField val kind: Int) : CompiledLambda1 {
  override fun a(value: Any?): Any? = Unit
}
