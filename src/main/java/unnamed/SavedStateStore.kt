package unnamed

/** A view model's saved state: lifecycle's SavedStateHandle. */
typealias SavedStateStore = androidx.lifecycle.SavedStateHandle
