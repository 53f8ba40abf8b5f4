// Stand-in for merged helpers: background (m) and its shape (D), list builder (u, o), exception handling (v).
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object d26 {
  /**
   * A plain string, not a Shape as Compose's RectangleShape is.
   */
  @JvmField val D: Any = "RectangleShape"

  /** Modifier.background: the stand-in draws nothing, so it keeps the chain. */
  @JvmStatic fun m(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier

  @JvmStatic fun u(): MutableList<Any?> = ArrayList()

  @JvmStatic fun o(list: MutableList<Any?>): List<Any?> = list


  @JvmStatic fun v(handler: CoroutineExceptionHandler, exception: Throwable) = handler.handleException(EmptyCoroutineContext, exception)
}
