/*
 * Contract for a suspend-style call that receives a flow collector and the continuation to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    public abstract Object execute(kotlinx.coroutines.flow.FlowCollector state, Continuation continuation);
}
