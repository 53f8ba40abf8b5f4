// Stand-in for androidx.lifecycle's SavedStateHandle: a view model's saved state.
package androidx.lifecycle

/**
 * Empty; the library's handle holds saved key-value state.
 */
class SavedStateHandle
