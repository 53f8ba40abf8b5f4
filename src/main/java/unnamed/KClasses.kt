/*
 * Turns a Java Class into its KClass through the stdlib's kotlin extension, exposed as a static
 * method to Java callers.
 */
package unnamed

import kotlin.reflect.KClass

/** stdlib's Reflection.getOrCreateKotlinClass. */
object KClasses {
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}
