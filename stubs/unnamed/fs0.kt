// Stand-in name for kotlinx.coroutines.Deferred; Q is Job.invokeOnCompletion.
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

typealias fs0 = Deferred<Any?>

fun Job.Q(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
