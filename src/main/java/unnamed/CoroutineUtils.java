/*
 * Forwards to kotlinx.coroutines' launch and fills in the library defaults for any argument the
 * caller marks as omitted.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch as the compiled callers call it: a null context or start (bit 1 or 2
 * of mask) takes the default.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Function2 block, int mask) {
        // Either a set mask bit or a null gives the default. Mask 3, for example, ignores both
        // arguments, so the job runs in the scope's own context with DEFAULT start.
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }
}
