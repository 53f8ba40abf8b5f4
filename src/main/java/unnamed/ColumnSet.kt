/*
 * A suspend operation that pairs two values into a Pair.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The combine step of BookmarkRepository.observeBookmarks (a suspend lambda of [arity] arguments):
 * kind 1 pairs the temporary and the permanent bookmarks.
 */
class ColumnSet(val arity: Int, continuation: Continuation<*>?, val kind: Int) {
    /**
     * Returns at once without suspending, with temporary first and permanent second, whatever
     * arity and kind hold.
     */
    suspend operator fun invoke(temporary: Any?, permanent: Any?): Any? = temporary to permanent
}
