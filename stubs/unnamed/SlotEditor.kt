// Compose runtime's SlotWriter as the recovered updateRecomposeScopes (ComposeUtilsKt) reads it: the
// group and slot arrays and their address arithmetic, the anchors it resolves and the recompose
// scopes (ScopeRecord) whose owner it sets. The stand-in runtime keeps its slots in its own Composer.
package unnamed

interface SlotEditor {
    val groups: IntArray
    val slots: Array<Any?>

    fun anchorIndex(anchor: SlotAnchor): Int

    fun groupIndexToAddress(index: Int): Int

    fun slotStart(address: Int, groups: IntArray): Int

    fun dataStart(address: Int, groups: IntArray): Int

    fun dataIndexToAddress(index: Int): Int
}

/** An anchor to a group in the slot table. */
interface SlotAnchor

/** What owns a recompose scope (its composition). */
interface ScopeOwner

/** A recompose scope as the slot table holds it, with its owner. */
class ScopeRecord(@JvmField var owner: ScopeOwner?)
