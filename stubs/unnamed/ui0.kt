// Stand-in name for kotlinx.coroutines.CoroutineScope.
package unnamed

typealias ui0 = kotlinx.coroutines.CoroutineScope
