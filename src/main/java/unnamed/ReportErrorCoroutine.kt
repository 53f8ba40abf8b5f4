/*
 * Runs one of two metadataCache jobs for a SeriesDetails on a DetailsViewModel. Kind 0 collects
 * the query flow into an AdUtils built from 2 and the view model. Any other kind reports the
 * details.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ReportErrorCoroutine(
    private val viewModel: DetailsViewModel,
    private val source: SeriesDetails,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runFlow()
            else -> runSuspend()
        }
    }

    private suspend fun runFlow() {
        viewModel.metadataCache
            .query(source)
            .collect(AdUtils(2, viewModel))
    }

    /**
     * Only a failure changes state, by setting error; success leaves the details' state
     * unchanged.
     */
    private suspend fun runSuspend() {
        viewModel.metadataCache
            .report(source)
            .onFailure { error ->
                viewModel.request.update {
                    it.copy(error = error.message)
                }
            }
    }
}
