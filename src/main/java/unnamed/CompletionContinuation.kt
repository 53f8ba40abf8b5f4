package unnamed

import kotlin.coroutines.Continuation

/** The completion a compiled suspend lambda is created with. */
typealias CompletionContinuation = Continuation<Any?>
