package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * View model of the profile screen: profile header, settings and the item that is currently shown.
 */
class ProfileViewModel(
  private val context: Context,
  private val prefs: UserRepo,
  private val db: PlayerRepo,
  private val userRepo: UserRepo,
  private val scope: Jukebox,
  dependency: Dependency,
  private val analytics: AnalyticsLogger,
  private val errorMapper: StatusProvider,
  private val monitor: ServerMonitor,
  private val notifier: Notifier,
) : BaseViewModel() {

  internal val state =
    MutableStateFlow(PageState(false, null, null, null, emptyList(), emptyList(), null, null, null, false))

  val uiState: StateFlow<PageState> = state.asStateFlow()

  /** Settings as they were loaded, used to find the ones the user changed. */
  var savedEntries: List<SettingEntry> = emptyList()

  init {
    viewModelScope.launch {
      val profile = db.loadProfile()
      state.update { it.copy(profile = profile) }
      // The header is built once loadProfile has finished; without a profile it gets "no data" and id 0.
      val title = uiState.value.profile?.title ?: "no data"
      val subtitle = uiState.value.profile?.subtitle ?: "no data"
      val id = uiState.value.profile?.id ?: 0L
      val header = ProfileHeader(id, title, subtitle, uiState.value.version)
      val settings: List<SettingEntry> =
        listOf(
          LanguageSetting(2131755046, emptyList(), null),
          ThemeSetting(2131755219, emptyList(), null),
          NotificationSetting(2131755109, emptyList(), null),
          PlaybackSetting(2131755199, emptyList(), null),
        )
      val items: List<LogData> = listOf(header, SettingsSection(settings), TextItem(2131755113))
      state.update { it.copy(items = items, current = header) }
    }
    val version = listOf(1, 0, 0)
    // Joined with dots, the version reads "1.0.0".
    state.update { it.copy(version = version.joinToString(".")) }
    viewModelScope.launch {
      val entries = prefs.loadSettings()
      savedEntries = entries
      state.update { it.copy(entries = entries) }
    }
    viewModelScope.launch {
      monitor.onDisplayMode(findLocale())
    }
  }

  /** What SuspendTaskRunner kind 8 applies, stores and shows a picked display mode through. */
  val optionApplier: ServerMonitor get() = monitor
  val optionStore: ThemeStore get() = userRepo.settings as ThemeStore

  fun loadCurrentOption(continuation: Continuation<Any?>): Any? =
    (suspend { findLocale() }).startCoroutineUninterceptedOrReturn(continuation)

  suspend fun findLocale(): DisplayMode {
    val storageId: String =
      (userRepo.settings as ThemeStore).store
        .data()
        .catch { emit(null) }
        .map { it.orEmpty() }
        .first()
    // Only ALTERNATE and NORMAL are matched. Any storage id that matches neither, including the
    // one a failed read yields, falls back to NORMAL.
    return listOf(DisplayMode.ALTERNATE, DisplayMode.NORMAL).firstOrNull { it.storageId == storageId }
      ?: DisplayMode.NORMAL
  }

  fun onItemChanged(item: LogData) {
    // Leaving the settings section: report the settings whose selection differs from the loaded one
    if (uiState.value.current is SettingsSection && uiState.value.current != item) {
      val entries = uiState.value.entries
      val saved = savedEntries
      val changed = ArrayList<SettingEntry>()
      for (entry in entries) {
        // Entries are paired with the loaded ones by titleRes. An entry with no loaded
        // counterpart, or with a null selection on either side, is never reported.
        val previous = saved.firstOrNull { it.titleRes == entry.titleRes }
        if (previous?.selection() != null && entry.selection() != null && previous.selection() != entry.selection()) {
          changed.add(entry)
        }
      }
      if (changed.isNotEmpty()) {
        viewModelScope.launch {
          analytics.logView(changed)
        }
      }
    }
    // This must stay after the comparison, which reads the previous current item.
    state.update { it.copy(current = item) }
  }

  /** Saves a changed user setting on the server (settings_set) and shows it once the server took it. */
  fun onSettingChanged(entry: SettingEntry, option: ItemEntry) {
    viewModelScope.launch {
      if (prefs.saveSetting(entry, option)) {
        state.update { it.copy(entries = it.entries.map { e -> if (e === entry) e.select(option) else e }) }
      }
    }
  }
}
