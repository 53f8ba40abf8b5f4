// Stand-in name for kotlinx.coroutines.CoroutineDispatcher.
package unnamed

typealias ni0 = kotlinx.coroutines.CoroutineDispatcher
