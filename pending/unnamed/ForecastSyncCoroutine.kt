/*
 * Runs one sync pass driven by two boolean states and a position read from positionProvider. When
 * the cached state is set, it either starts the source at that position or syncs the repository
 * through WeatherSync. When the cached state is not set, it syncs, passing the request flag along.
 * Only when the request flag was false does it then dispatch two stage triggers, push the values
 * at the position into both mappers, and set unitsFlow to true.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class ForecastSyncCoroutine(
    val sources : List<SyncSource>,
    val entries : List<*>,

    val repository: SyncTarget,
    val formatter: ForecastFormatter,

    val tempMapper: Supplier2,
    val tempValues: ValueList,
    val feelsLikeMapper: Supplier2,
    val feelsLikeValues: ValueList,

    val unitsFlow: MutableState,
    val enabledFlow: MutableState,
    val positionProvider: PositionSource
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both casts throw if either state holds null or a non-Boolean value.
        val requestEnabled = unitsFlow.value as Boolean
        val cachedEnabled = enabledFlow.value as Boolean

        if (cachedEnabled) {
            if (requestEnabled) {
                // An out-of-range position gives null from getOrNull, so no source is started.
                val selectedSource = sources.getOrNull(positionProvider.position())
                if (selectedSource != null) {
                    selectedSource.start(null)
                }
            } else {
                // region serves only as a bounds check on entries; the sync call reads the
                // position again instead of using it.
                val region = positionProvider.position().takeIf { it in entries.indices }
                if (region != null) {
                    WeatherSync.syncTo(repository, positionProvider.position(), formatter, false)
                }
            }
        } else {
            val region = positionProvider.position().takeIf { it in entries.indices }
            if (region != null) {
                // Here the sync gets requestEnabled as its last argument, whereas the cached
                // branch always passes false.
                WeatherSync.syncTo(repository, positionProvider.position(), formatter, requestEnabled)
            }
        }
        // When the request flag is true, the triggers, the mapper updates and the final write are
        // all skipped, so unitsFlow is set to true only from false.
        if (requestEnabled) {
            return
        }
        WeatherSettings.from(coroutineContext).dispatch(StageTrigger(5))
        WeatherSettings.from(coroutineContext).dispatch(StageTrigger(6))

        // Out-of-range positions fall back to a zero value.
        val selectedTemperatureSource = positionProvider.position().let {
            if (it in tempValues.indices) tempValues.get(index = it) else ScalarValue(value = 0.0f)
        }
        tempMapper.update(selectedTemperatureSource)

        val selectedFeelsLikeSource = positionProvider.position().let {
            if (it in feelsLikeValues.indices) feelsLikeValues.get(index = it) else ScalarValue(value = 0.0f)
        }
        feelsLikeMapper.update(selectedFeelsLikeSource)

        unitsFlow.value = true
    }
}
