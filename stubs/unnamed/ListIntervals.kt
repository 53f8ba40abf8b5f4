// Stand-in for Compose foundation's MutableIntervalList: the intervals of a lazy list's items, each
// with the index it starts at and its item count.
package unnamed

class ListIntervals {
    class Entry(val startIndex: Int, val size: Int, val value: ListInterval)

    val entries = ArrayList<Entry>()

    var size = 0
        private set

    fun addInterval(size: Int, value: ListInterval) {
        require(size >= 0) { "size should be >=0, but was $size" }
        if (size == 0) return
        entries.add(Entry(this.size, size, value))
        this.size += size
    }
}
