package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function, as the app's lambdas implement it.
 */
public interface BiAction extends Function2<Object, Object, Object> {
}
