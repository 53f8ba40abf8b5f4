package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector under the name the recovered lambdas cast to. */
public interface Effect extends FlowCollector {
}
