/*
 * Adapts app types to VodPlayerViewModel's suspend calls. Each helper starts a suspend block
 * directly on the given continuation. It returns either COROUTINE_SUSPENDED or the finished value,
 * so the caller must pass a continuation that will be resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// VodPlayerViewModel's names for what the app has under others.

/** ScopeBlock is ResumableTask2 (kinds 25 and 26) as VodPlayerViewModel launches it: a suspend block of the scope. */
@Suppress("UNCHECKED_CAST")
fun ScopeBlock(capture: Any?, completion: Continuation<Any?>?, kind: Int) =
    ResumableTask2(capture, completion, kind) as suspend CoroutineScope.() -> Unit

/**
 * This overload passes its extra argument first to ResumableTask2.
 */
@Suppress("UNCHECKED_CAST")
fun ScopeBlock(argument: Any?, capture: Any?, completion: Continuation<Any?>?, kind: Int) =
    ResumableTask2(argument, capture, completion, kind) as suspend CoroutineScope.() -> Unit

// VodPlayerViewModel's constructor dependencies that neither it nor its bodies read (guesses by name).
typealias PlaybackSettings = SettingsStore
typealias SessionStore = MovieBookmarkDao
typealias UserSession = SessionRepository
typealias PlaybackConfig = DeviceInfo

// The season load (ResumableTask2 kind 25) as it reaches VodPlayerViewModel: the files of the seasons loaded
// so far, then the season made current from the cache, or loaded when none of its files is there.

/** The episode files of the seasons in the player's cache. */
class SeasonSources(private val model: VodPlayerViewModel) {
    fun load(continuation: Continuation<Any?>): Any? = (suspend {
        // Reads the state at call time and flattens every loaded season's rows into one list, in
        // the map's iteration order.
        model.stateHolder.value.movies.values.flatMap { season -> season.rows.map { RowItem.from(it, season) } }
    }).startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Returns a fresh wrapper on each access; the wrapper holds no data of its own.
 */
val VodPlayerViewModel.sources: SeasonSources get() = SeasonSources(this)

fun VodPlayerViewModel.onSourcesReady(id: String, continuation: Continuation<Any?>): Any? =
    (suspend { ensureSeasonLoaded(id) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Loads the episodes for the id, whereas onSourcesReady only makes sure that id's season is
 * loaded.
 */
fun VodPlayerViewModel.onNoSources(id: String, continuation: Continuation<Any?>): Any? =
    (suspend { loadEpisodes(id) }).startCoroutineUninterceptedOrReturn(continuation)
