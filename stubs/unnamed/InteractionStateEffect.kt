// Stand-in for the effect that keeps an interaction state (kind 0): the state follows the source's interactions.
package unnamed

import kotlin.coroutines.Continuation

class InteractionStateEffect(@JvmField val source: MutableInteractionSource, @JvmField val state: MutableState<Any?>, completion: Continuation<Any?>?, @JvmField val kind: Int) : CompiledLambda2 {
  @Suppress("UNCHECKED_CAST")
  override fun j(scope: Any?, completion: Any?): Any? {
    val body: suspend () -> Unit = { source.interactions.collect { state.value = it } }
    return (body as Function1<Any?, Any?>).invoke(completion)
  }
}
