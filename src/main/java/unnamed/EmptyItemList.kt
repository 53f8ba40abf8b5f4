/*
 * Exposes Kotlin's shared empty list to Java as a static field.
 */
package unnamed

/** stdlib's EmptyList. */
object EmptyItemList {
    @JvmField
    val instance: List<Any?> = emptyList()
}
