package unnamed

// The names the settings rows (ComposeUtilsKt) give the app's own pieces: their effects are
// DownloadTask's kinds 16 (a section's selection handed on) and 18 (a toggle's value handed on while
// it has focus), their state writers ActionCallback's kinds 6 and 10, a section the LazyIndex kind 16
// reads.
typealias EffectLambda = DownloadTask
typealias StateUpdateLambda = ActionCallback
typealias Section = LazyIndex
