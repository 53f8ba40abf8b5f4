package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin's continuation of a compiled suspend call, as the recovered continuations take it. */
public interface BaseContinuation extends Continuation<Object> {
}
