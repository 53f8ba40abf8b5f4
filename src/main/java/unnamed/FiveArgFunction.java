/*
 * Kotlin Function taking four objects plus a Serializable and returning an Object.
 */
package unnamed;

import kotlin.Function;

import java.io.Serializable;

public interface FiveArgFunction extends Function {
    Object apply5(Object first, Object second, Object third, Object fourth, Serializable fifth);
}
