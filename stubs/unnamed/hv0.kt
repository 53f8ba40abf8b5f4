// Stand-in for kotlinx.coroutines' DispatchedContinuation: the dispatcher's intercepted form.
package unnamed

fun hv0(dispatcher: ni0, continuation: zh0): zh0 = dispatcher.interceptContinuation(continuation)
