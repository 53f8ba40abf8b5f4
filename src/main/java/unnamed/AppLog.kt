/*
 * Both methods take no arguments and do nothing, and tree returns the object itself.
 */
package unnamed

/** The app's log (Timber's forest); no tree is planted, so calls log nothing. */
object AppLog {
    val tree: AppLog get() = this

    fun debug() {}

    fun warn() {}
}
