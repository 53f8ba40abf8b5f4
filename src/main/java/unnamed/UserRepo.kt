/*
 * Gathers small settings and profile helpers. DisplayModeStore keeps the display mode's storage id
 * under one DataStore key. ServerMonitor holds the current mode in memory for readers on other
 * threads. PlayerRepo turns the account reply into a Profile, and AnalyticsLogger reports the
 * settings a user changed.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The display mode's store: the storage id of the chosen DisplayMode in the DataStore. */
class ThemeStore(@JvmField val store: DisplayModeStore) {
    /** The store as SuspendTaskRunner kind 8 writes the chosen option to it. */
    val dataStore: DisplayModeStore get() = store
}

class DisplayModeStore(private val dataStore: DataStore<Preferences>) {
    /**
     * Emits on every preferences change, and emits null when no mode has been stored yet.
     */
    fun data(): Flow<String?> = dataStore.data.map { it[KEY] }

    /** Stores the option's key (compiled form: COROUTINE_SUSPENDED or the result). */
    fun write(option: DisplayMode, continuation: Continuation<Any?>): Any? =
        (suspend { dataStore.edit { it[KEY] = option.storageId } }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        // Reads and writes share this key, so renaming it loses the stored choice.
        val KEY = stringPreferencesKey("DISPLAY_MODE")
    }
}

/** The profile from the account endpoint: the login, the serial and the package's expiry date; null when the call fails. */
class PlayerRepo(private val api: ApiContext) {
    suspend fun loadProfile(): Profile? {
        // Any non-success reply, or a reply without an account, gives null rather than an error.
        val reply = ApiResponseFetcher(api, api, 0).execute() as? ApiSuccess<*> ?: return null
        val account = (reply.value as AccountInfoDto).account ?: return null
        // packetExpire is in seconds; multiplying by 1000L gives Long milliseconds, which are
        // formatted in the device's default time zone.
        val expires = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date(account.packetExpire * 1000L))
        // The account reply carries no id.
        return Profile(0L, account.login, "${account.serialName} · $expires")
    }
}

/** Hands the display mode read at start to the screens that follow it. */
class ServerMonitor {
    /**
     * Volatile, so a mode set on one thread is seen by readers on another; it stays DefaultOption
     * until the first set.
     */
    @Volatile
    var displayMode: DisplayMode = DefaultOption

    fun onDisplayMode(mode: DisplayMode) {
        displayMode = mode
    }

    /** Applies a display mode by its key when the user picks one (SuspendTaskRunner kind 8). */
    val target = CodeApplier { key, _ -> onDisplayMode(if (key == AlternateOption.key) AlternateOption else DefaultOption) }
}

/** Logs the settings the user changed as an analytics view event. */
class AnalyticsLogger(private val logger: FirebaseEventLogger) {
    suspend fun logView(changed: List<SettingEntry>) {
        // Maps each setting's name to its selected option's key, or to null when nothing is
        // selected; if two settings share a name, the last one wins.
        val params = changed.associate { it.name to it.selection()?.key }
        logger.logEvent(object : AnalyticsEvent { override val params = params }, object : EventType { override val value = "settings_view" })
    }
}

typealias BaseViewModel = androidx.lifecycle.ViewModel

/** ProfileViewModel's name for the user settings repository. */
typealias UserRepo = AutoCompleteRepo

typealias Dependency = DependencyRegistry

typealias Jukebox = ScopeHolder

typealias StatusProvider = ErrorMapper

/** The profile screen's notifier; the view model keeps it and calls nothing on it. */
class Notifier
