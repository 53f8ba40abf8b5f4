/*
 * Static wrappers over stdlib collection functions, for Java callers.
 */
package unnamed

/** stdlib's collection functions under the name the merged files call them by. */
object CollectionOps {
    @JvmStatic
    fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    /**
     * take throws IllegalArgumentException for a negative n, and returns every element when n
     * exceeds the size.
     */
    @JvmStatic
    fun <T> take(list: Iterable<T>, n: Int): List<T> = list.take(n)

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /**
     * Returns true only when target changed.
     */
    @JvmStatic
    fun <T> appendAll(target: MutableCollection<in T>, items: Iterable<T>): Boolean = target.addAll(items)
}
