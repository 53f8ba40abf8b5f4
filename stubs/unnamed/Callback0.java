package unnamed;

import kotlin.Function;

/**
 * A callback of the compiled screens, as they cast remembered lambdas for onBack, onExit,
 * onQueryChange and key handlers: a Kotlin function of the arity its user invokes.
 */
public interface Callback0 extends Function<Object> {
}
