// Stand-in for Coil's SizeResolver: b is its suspending size().
package unnamed

import kotlin.coroutines.Continuation

interface SizeResolver {
  fun b(scope: Continuation<Any?>): Any?
}
