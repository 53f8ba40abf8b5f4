/*
 * Two fixed options, each an object that carries its stored key. The companion getters return
 * those same objects, so options compare by identity.
 */
package unnamed

/** A display option the settings apply and store by its key (SuspendTaskRunner kind 8); DefaultOption when no key matches. */
sealed class SelectableOption(@JvmField val key: String) {
    companion object {
        val ALTERNATE: SelectableOption get() = AlternateOption
        val NORMAL: SelectableOption get() = DefaultOption
    }
}

object AlternateOption : SelectableOption("alternate")

object DefaultOption : SelectableOption("normal")
