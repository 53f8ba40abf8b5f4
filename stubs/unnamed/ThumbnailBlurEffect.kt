// Stand-in for the video card's effect (kind 0): once the thumbnail is loaded, the blur animatable goes to 0.
package unnamed

import kotlin.coroutines.Continuation

class ThumbnailBlurEffect(@JvmField val animatable: Animatable, @JvmField val loaded: MutableState<Any?>, completion: Continuation<Any?>?, @JvmField val kind: Int) : CompiledLambda2 {
  override fun j(scope: Any?, completion: Any?): Any? {
    if (loaded.value == true) animatable.animateTo(0.0f)
    return Unit
  }
}
