package unnamed

/** A display option the settings apply and store by its key (SuspendTaskRunner kind 8); DefaultOption when no key matches. */
sealed class SelectableOption(@JvmField val key: String)

object AlternateOption : SelectableOption("alternate")

object DefaultOption : SelectableOption("normal")
