/*
 * Runs one of four observers from StateSource, chosen by kind. Zoom is loaded once and copied into
 * uiState. The other three collect flows built from input or load events until they end.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ObserverLoop(private val kind: Int, private val source: StateSource) {
    // Runs the observer selected by kind.
    suspend fun run() {
        // Any kind outside 0–2 falls through to observeLoad.
        when (kind) {
            0 -> observeZoom()
            1 -> observeInput()
            2 -> observeSelection()
            else -> observeLoad()
        }
    }

    private suspend fun observeZoom() {
        val zoom = source.zoomSource.loadZoom()
        source.uiState.update { currentState -> currentState.copy(zoom = zoom) }
    }

    private suspend fun observeInput() =
        sc1.a(jn0.x(StateMapping(source.input, 2)), StateTransform(0, null, source))
            .collect(StateCollector(source, 0))

    private suspend fun observeSelection() =
        sc1.a(jn0.x(FlowStep(7, StateMapping(source.input, 2))), StateTransform(1, null, source))
            .collect(StateCollector(source, 1))

    private suspend fun observeLoad() =
        AsyncImagePainters.n(sc1.a(source.loadEvents, EventTransform(3, null, 3)), EventHandler(source, null, 7))
}
