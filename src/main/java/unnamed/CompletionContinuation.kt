package unnamed

import kotlin.coroutines.Continuation

/** The completion a compiled suspend lambda is created with; null while it is only a block to be started. */
typealias CompletionContinuation = Continuation<Any?>?
