package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// PlayerViewModel2's names for what the app has under others.

/** ScopeBlock is ResumableTask2 (kinds 25 and 26) as PlayerViewModel2 launches it: a suspend block of the scope. */
@Suppress("UNCHECKED_CAST")
fun ScopeBlock(capture: Any?, completion: Continuation<Any?>?, kind: Int) =
    ResumableTask2(capture, completion, kind) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun ScopeBlock(argument: Any?, capture: Any?, completion: Continuation<Any?>?, kind: Int) =
    ResumableTask2(argument, capture, completion, kind) as suspend CoroutineScope.() -> Unit

// PlayerViewModel2's constructor dependencies that neither it nor its bodies read (guesses by name).
typealias PlaybackSettings = SettingsStore
typealias SessionStore = MovieBookmarkDao
typealias UserSession = SessionRepository
typealias PlaybackConfig = DeviceInfo

// The season load (ResumableTask2 kind 25) as it reaches PlayerViewModel2: the files of the seasons loaded
// so far, then the season made current from the cache, or loaded when none of its files is there.

/** The episode files of the seasons in the player's cache. */
class SeasonSources(private val model: PlayerViewModel2) {
    fun load(continuation: Continuation<Any?>): Any? = (suspend {
        model.stateHolder.value.movies.values.flatMap { season -> season.rows.map { RowItem.from(it, season) } }
    }).startCoroutineUninterceptedOrReturn(continuation)
}

val PlayerViewModel2.sources: SeasonSources get() = SeasonSources(this)

fun PlayerViewModel2.onSourcesReady(id: String, continuation: Continuation<Any?>): Any? =
    (suspend { ensureSeasonLoaded(id) }).startCoroutineUninterceptedOrReturn(continuation)

fun PlayerViewModel2.onNoSources(id: String, continuation: Continuation<Any?>): Any? =
    (suspend { loadEpisodes(id) }).startCoroutineUninterceptedOrReturn(continuation)
