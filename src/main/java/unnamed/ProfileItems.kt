/*
 * Models the profile screen: LogData is the sealed set of side-list entries, namely a header, a
 * settings section and a text resource. Profile and PageState are the data the screen renders
 * from, including which entry is shown.
 */
package unnamed

/** An item of the profile screen's side list; the one shown is PageState.current. */
sealed interface LogData

data class ProfileHeader(val id: Long, val title: String, val subtitle: String, val version: String?) : LogData

data class SettingsSection(val settings: List<SettingEntry>) : LogData

data class TextItem(val textRes: Int) : LogData

/** The profile as the account endpoint gives it (PlayerRepo.loadProfile). */
data class Profile(val id: Long, val title: String, val subtitle: String)

/** The profile screen's state: the profile, the app version, the user settings, the items and the one shown, the display mode. */
data class PageState(
    val isLoading: Boolean,
    val profile: Profile?,
    val version: String?,
    val error: String?,
    val entries: List<SettingEntry>,
    val items: List<LogData>,
    val current: LogData?,
    val displayMode: DisplayMode?,
    val message: String?,
    val saving: Boolean,
)
