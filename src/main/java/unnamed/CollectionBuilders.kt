/*
 * Thin static wrappers over stdlib list building, for Java callers.
 */
package unnamed

/** stdlib's list builders (buildList's builder, listOf) under the name the merged files call them by. */
object CollectionBuilders {
    @JvmStatic
    fun createListBuilder(): MutableList<Any?> = ArrayList()

    /**
     * build copies the builder into a new list, so later changes to the builder do not reach the
     * built list.
     */
    @JvmStatic
    fun build(builder: MutableList<Any?>): List<Any?> = builder.toList()

    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    /**
     * asList wraps the array without copying, so writes to the array show through in the list.
     */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}
