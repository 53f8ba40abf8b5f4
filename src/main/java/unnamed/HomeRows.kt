/*
 * Immutable records for Home's rows, its "see all" request and its focus target. As data classes,
 * they compare by value.
 */
package unnamed

/**
 * One row of Home: its type (a, also its key name for the focus listener), an optional title, the
 * item key of its lazy row and its items (c). The four-argument form is the one the compiled
 * MainViewModel calls: the items start empty.
 */
data class HomeRow(@JvmField val a: HomeRowType, @JvmField val b: String?, @JvmField val key: RowLambda?, @JvmField val c: List<Any?>) : KeyInfo(a) {
    /**
     * mask is ignored, and the items are always empty; only the primary constructor or copy gives
     * a row items.
     */
    constructor(a: HomeRowType, b: String?, key: RowLambda?, mask: Int) : this(a, b, key, emptyList())
}

/** The "see all" list asked for on Home: the row it belongs to and its title. */
data class SeeAllRequest(@JvmField val type: HomeRowType, @JvmField val title: String?)

/** The item to give focus back to on Home: its index and its key. */
data class FocusRestoreTarget(@JvmField val index: Int, @JvmField val key: String?)
