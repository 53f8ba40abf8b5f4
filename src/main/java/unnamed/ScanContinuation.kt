package unnamed

/**
 * Builds the block that walks the occupied slots of [owner]'s set, stores each slot index in
 * [cursor] and yields the element found there.
 */
fun scanElements(owner: SetView, cursor: IndexCursor): suspend SequenceScope<Any?>.() -> Unit = scan@{
    val metadata = owner.set.metadata
    // The last metadata word is never scanned; with fewer than two words there is nothing to
    // visit.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return@scan
    }
    var group = 0
    while (true) {
        var word = metadata[group]
        // Skips groups whose eight control bytes all mark free slots
        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
            // 8 slots for every group before lastIndex, 7 for the group at lastIndex, where group
            // - lastIndex is 0 and the shifted sign bit is 1.
            val slots = 8 - ((group - lastIndex).inv() ushr 31)
            for (slot in 0 until slots) {
                // A control byte below 0x80 marks an occupied slot
                if ((word and 0xffL) < 128L) {
                    // Example: group 2, slot 3 gives index 19.
                    val index = (group shl 3) + slot
                    cursor.current = index
                    yield(owner.set.elements[index])
                }
                word = word shr 8
            }
            // Only the group at lastIndex is partial, so the scan ends after it.
            if (slots != 8) {
                return@scan
            }
        }
        if (group == lastIndex) {
            return@scan
        }
        group++
    }
}
