/*
 * Marker interface joining Kotlin's Function type without adding methods.
 */
package unnamed;

import kotlin.Function;

public interface ChainLink extends Function {
}
