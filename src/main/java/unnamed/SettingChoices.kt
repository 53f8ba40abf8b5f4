/*
 * Builds settings entries on ChoiceParam. SettingChoice returns the title, options and current
 * option it was built with, and the four subclasses fix only the name. select builds a new entry
 * with another current option and keeps a BitrateParam a BitrateParam. A SettingChoice never
 * changes its choice, so choosing always means a new object.
 */
package unnamed

/** A settings item as the profile screen lists it: a ChoiceParam (name, title string, options, current option). */
typealias SettingEntry = ChoiceParam

/**
 * Null when the entry was built without a title.
 */
val SettingEntry.titleRes: Int? get() = labelSource

fun SettingEntry.selection(): ItemEntry? = currentItem

/** A settings item chosen from a list; [name] is the server's var for the user settings. */
open class SettingChoice(name: String, private val titleId: Int?, private val options: List<ItemEntry>, private val current: ItemEntry?) : ChoiceParam(name) {
    /**
     * May be null, meaning no option is chosen; nothing here checks that it belongs to options.
     */
    override fun getCurrentItem(): ItemEntry? = current

    override fun getItems(): List<ItemEntry> = options

    override fun getLabelSource(): Int? = titleId
}

/**
 * Title, options and current option still come from the caller; only the name is fixed.
 */
class LanguageSetting(titleId: Int, options: List<ItemEntry>, current: ItemEntry?) : SettingChoice("language", titleId, options, current)

class ThemeSetting(titleId: Int, options: List<ItemEntry>, current: ItemEntry?) : SettingChoice("theme", titleId, options, current)

class NotificationSetting(titleId: Int, options: List<ItemEntry>, current: ItemEntry?) : SettingChoice("notifications", titleId, options, current)

class PlaybackSetting(titleId: Int, options: List<ItemEntry>, current: ItemEntry?) : SettingChoice("playback", titleId, options, current)

/** The same setting with [option] chosen. */
fun SettingEntry.select(option: ItemEntry): SettingEntry =
    if (this is BitrateParam) BitrateParam(labelSource, items, option) else SettingChoice(name, labelSource, items as List<ItemEntry>, option)

/** The display mode ProfileViewModel reads from DataStore: the options SuspendTaskRunner kind 8 applies, by their stored key. */
typealias DisplayMode = SelectableOption

val DisplayMode.storageId: String get() = key
