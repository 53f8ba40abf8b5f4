/*
 * Forwards values to an upstream LockState. Kind 0 drops a value equal to the last one forwarded,
 * and NoValue.marker means nothing has been forwarded yet. Kind 1 forwards every value and stores
 * any thrown error in previous before rethrowing it.
 */
package unnamed

public class  DistinctCollector : LockState<Any?> {
  @JvmField val kind: Int
  @JvmField val upstream: LockState<Any?>
  @JvmField val previous: ChunkRef

  constructor(source: DistinctSource, previous: ChunkRef, upstream: LockState<Any?>) {
    kind = 0
    this.previous = previous
    this.upstream = upstream
  }

  constructor(upstream: LockState<Any?>, previous: ChunkRef) {
    kind = 1
    this.upstream = upstream
    this.previous = previous
  }


  override suspend fun emit(value: Any?) {
    if (kind != 0) {
      try {
        upstream.emit(value)
      } catch (e: Throwable) {
        previous.value = e
        throw e
      }
      return
    }
    val prev = previous.value
    if (prev === NoValue.marker || !FieldWriter.equalsNullable(prev, value)) {
      previous.value = value
      upstream.emit(value)
    }
  }
}
