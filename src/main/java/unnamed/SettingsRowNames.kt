/*
 * Declares aliases only: each name is interchangeable with its target type, so code can mix the
 * two with no conversion or wrapper.
 */
package unnamed

// The names the settings rows and the paged grid (ComposeUtilsKt) give the app's own pieces: the
// grid's key handler, content and cells are TypefaceCompatBase's section's; the rows' effects are
// DownloadTask's kinds 16 (a section's selection handed on) and 18 (a toggle's value handed on while
// it has focus), their state writers ActionCallback's kinds 6 and 10, a section the LazyIndex kind 16
// reads.
typealias EffectLambda = DownloadTask
typealias StateUpdateLambda = ActionCallback
typealias Section = LazyIndex
typealias GridKeyLambda = GridKeyHandler
typealias GridItemsLambda = GridContent
typealias FixedCells = GridCells
