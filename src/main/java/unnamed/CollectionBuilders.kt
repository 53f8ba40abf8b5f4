package unnamed

/** stdlib's list builders (buildList's builder, listOf) under the name the merged files call them by. */
object CollectionBuilders {
    @JvmStatic
    fun <T> createListBuilder(): MutableList<T> = ArrayList()

    @JvmStatic
    fun <T> build(builder: MutableList<T>): List<T> = builder.toList()

    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}
