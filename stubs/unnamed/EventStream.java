package unnamed;

import kotlinx.coroutines.flow.Flow;

/** kotlinx's Flow under the name the recovered lambdas cast to. */
public interface EventStream extends Flow {
}
