// Okio's BufferedSource and Buffer internals under the names the recovered Okio helpers use
// (ComposeUtilsKt's indexOfByte, readByteArray): a source that buffers on request into a chain of
// segments, each holding data[pos until limit]. Okio keeps these internal, so they stand here.
package unnamed


interface ByteSource {
    /** True once the buffer holds at least byteCount bytes. */
    fun request(byteCount: Long): Boolean

    /** As request, but throws EOFException when the source ends first. */
    fun require(byteCount: Long)

    fun buffer(): SegmentBuffer
}

/** One segment of a buffer's chain. */
class ByteSegment(@JvmField val data: ByteArray, @JvmField var pos: Int, @JvmField var limit: Int) {
    @JvmField var next: ByteSegment? = null
    @JvmField var prev: ByteSegment? = null

    fun size(): Int = limit - pos
}

/** A buffer of segments from head to tail; read takes bytes off its head. */
class SegmentBuffer {
    @JvmField var head: ByteSegment? = null
    @JvmField var tail: ByteSegment? = null
    @JvmField var size: Long = 0L

    fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        val segment = head ?: return -1
        // Clamps to the room left in sink, where Okio's Buffer.read throws when offset and
        // byteCount overrun it.
        val count = minOf(byteCount, segment.size(), sink.size - offset)
        System.arraycopy(segment.data, segment.pos, sink, offset, count)
        segment.pos += count
        size -= count
        if (segment.pos == segment.limit) {
            head = segment.next
            head?.prev = null
            if (head == null) tail = null
        }
        return count
    }
}

/** The index of b in segment's bytes from fromIndex until toIndex (relative to its pos), or -1. */
object SegmentSearch {
    @JvmStatic
    fun indexOf(segment: ByteSegment, b: Byte, fromIndex: Int, toIndex: Int): Int {
        for (i in fromIndex until toIndex) {
            if (segment.data[segment.pos + i] == b) return i
        }
        return -1
    }
}

