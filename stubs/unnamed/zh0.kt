// Stand-in name for kotlin.coroutines.Continuation; h() is its context.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

typealias zh0 = Continuation<Any?>

fun Continuation<*>.h(): CoroutineContext = context
