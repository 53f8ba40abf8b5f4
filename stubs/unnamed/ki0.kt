// Stand-in name for kotlin.coroutines.CoroutineContext; E(key) is its get.
package unnamed

import kotlin.coroutines.CoroutineContext

typealias ki0 = CoroutineContext

@Suppress("UNCHECKED_CAST")
fun CoroutineContext.E(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
  get(key as CoroutineContext.Key<CoroutineContext.Element>)
