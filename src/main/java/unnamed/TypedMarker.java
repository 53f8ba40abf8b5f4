/*
 * Marker interface adding no members to the Kotlin Function type.
 */
package unnamed;

import kotlin.Function;

public interface TypedMarker extends Function {
}
