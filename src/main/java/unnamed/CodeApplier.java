package unnamed;

import kotlin.coroutines.Continuation;

/** Applies a display option by its key before it is stored (SuspendTaskRunner kind 8); a suspending call. */
public interface CodeApplier {
    Object apply(String key, Continuation continuation);
}
