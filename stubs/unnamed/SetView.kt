// Stand-ins for androidx.collection's ScatterSet as its element iterator (ScanContinuation's
// scanElements) reads it: the set (ScatterSet: a control byte per slot in each metadata word, below
// 0x80 when the slot is occupied, and the elements), its Set view (SetView) and the iterator's
// cursor on the slot last yielded (IndexCursor).
package unnamed

class ScatterSet(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>)

class SetView(@JvmField val set: ScatterSet)

class IndexCursor {
  @JvmField var current: Int = -1
}
