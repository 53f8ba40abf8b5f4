/*
 * A static-only factory: the private constructor blocks instances, and create wraps the given
 * context in a new element on each call.
 */
package unnamed;

import io.ktor.client.engine.KtorCallContextElement;
import kotlin.coroutines.CoroutineContext;

/** Makes Ktor's KtorCallContextElement, internal to Kotlin callers. */
final class CallContextElements {
    private CallContextElements() {
    }

    static CoroutineContext.Element create(CoroutineContext callContext) {
        return new KtorCallContextElement(callContext);
    }
}
