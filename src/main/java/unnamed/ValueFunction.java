/*
 * Kotlin `Function` of one argument: `invoke` maps an Object to an Object.
 */
package unnamed;

import kotlin.Function;

public interface ValueFunction extends Function {
   Object invoke(Object value);
}
