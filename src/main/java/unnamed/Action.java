package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, as the app's lambdas implement it. Raw, as Kotlin's function
 * references (FunctionReferenceImpl) implement Function, so one class can be both.
 */
public interface Action extends Function1 {
}
