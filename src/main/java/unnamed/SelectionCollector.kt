/*
 * Updates the owner's GuideState from emitted values through a compareAndSet loop. Each retry
 * rebuilds the copy from the latest state, so concurrent updates are not lost. Kind 0 treats the
 * value as a KeyedGroup of programs and picks a selection, while other kinds store the value as
 * the current Channel.
 */
package unnamed

public class  SelectionCollector(
  @JvmField val owner: StateSource,
  @JvmField val kind: Int,
) : LockState<Any?> {


  override suspend fun emit(value: Any?) {
    if (kind != 0) {
      val channel = value as Channel
      val state = owner.state
      var expect: GuideState
      do {
        expect = state.value
      }
      while (!state.compareAndSet(
          expect,
          GuideState.copyWith(
            expect,
            null,
            null,
            null,
            channel,
            false,
            0,
            0L,
            null,
            495,
          ),
        ))
      return
    }
    applySelection(value as KeyedGroup)
  }

  suspend fun applySelection(subtitles: KeyedGroup) {
    val t = owner
    val g = t.state
    val listOfKeys = subtitles.items as List<Program>
    if (listOfKeys.isEmpty()) {
      var expect: GuideState
      do {
        expect = g.value
      } while (!g.compareAndSet(
          expect,
          GuideState.copyWith(
            expect,
            null,
            emptyList(),
            null,
            null,
            false,
            0,
            0L,
            null,
            499,
          ),
        ))
      return 
    }
    // A pending direction is used only once: it is cleared here and counted below by incrementing
    // selectionCount.
    val requestedIndex: Int? = t.pendingDirection
    if (requestedIndex != null) t.pendingDirection = null

    val current = (t.positionSource.currentPosition() as Number).toLong()
    val isDuplicate: Program? = t.selectedId?.let { id -> listOfKeys.firstOrNull { it.id == id.toLong() } }
    var selectedTrack: Program? = isDuplicate
    // The existing selection wins if its id is still in the list. Otherwise a negative direction
    // picks the last program and zero or positive picks the first. With no direction, autoSelect
    // picks the first program on air at the current position, and without it the selection is
    // null.
    if (isDuplicate == null) {
      if (requestedIndex != null) {
        selectedTrack = if (requestedIndex < 0) {
          listOfKeys.last()
        } else {
          listOfKeys.first()
        }
      } else if (t.autoSelect) {
        selectedTrack = listOfKeys.firstOrNull { it.isOnAir(current) }
      }
    }

    var expect: GuideState
    do {
      expect = g.value
    } while (!g.compareAndSet(expect, GuideState.copyWith(
        expect,
        null,
        listOfKeys,
        selectedTrack,
        null,
        false,
        if (requestedIndex == null) expect.selectionCount else expect.selectionCount + 1,
        0L,
        null,
        435,
      ),
    ))
  }
}
