/*
 * Builds the settings screen's entries and saves single changes. loadSettings fetches from the
 * server and writes a successful reply to AutoCompleteWrapper before building the entries. When
 * the fetch fails, it uses the stored copy instead. That copy is also the only source when
 * offline. saveSetting sends one entry and option and reports whether the server accepted them.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * The user's settings: read from the server with settings?var=all (kept in the store) as the
 * settings items, saved one at a time with settings_set.
 */
class AutoCompleteRepo(val api: AutoCompleteApi, val store: AutoCompleteWrapper) {
    /** The display-mode store, beside the settings in the same DataStore. */
    val settings: Any? get() = ThemeStore(DisplayModeStore(store.settingsStore))

    /** The server's settings as settings items; the stored ones when the call fails, none without either. */
    suspend fun loadSettings(): List<SettingEntry> {
        // The result is either an ApiSuccess or some other reply, and the next line branches on
        // which one it is.
        val reply = ApiResponseFetcher(api.api, api.api, 8).execute()
        // On success the value is cast to UserSettingsDto and stored before it is used, so the
        // stored copy follows the last good reply. On failure fetch() may give null.
        val dto = if (reply is ApiSuccess<*>) (reply.value as UserSettingsDto).also { store.save(it) } else store.fetch()
        // A missing dto or a missing config gives no entries at all rather than partial ones.
        val config = dto?.config ?: return emptyList()
        // Each BitrateOption becomes an ItemEntry built from its title and value. The current
        // option is the first entry whose key equals the stored bitrate value, or null when none
        // matches.
        val bitrates = config.bitrate.list.map { ItemEntry(it.title, it.value) }
        // Entries always come in this order. timeZone and streamServer offer a single option, the
        // current value, and that option is preselected.
        return listOf(
            BitrateParam(R.string.settings_bitrate, bitrates, bitrates.firstOrNull { it.key == config.bitrate.value }),
            choice("httpCaching", R.string.settings_http_caching, config.httpCaching),
            choice("timeShift", R.string.settings_time_shift, config.timeShift),
            SettingChoice("timeZone", R.string.settings_time_zone, listOf(ItemEntry(config.timeZone, config.timeZone)), ItemEntry(config.timeZone, config.timeZone)),
            ItemEntry(config.streamServer.description, config.streamServer.ipAddress).let { SettingChoice("streamServer", R.string.settings_stream_server, listOf(it), it) },
        )
    }

    private fun choice(name: String, titleId: Int, setting: Setting): SettingEntry {
        // Each option string serves as both arguments of its ItemEntry. If setting.value is not in
        // the list, the selected option is null.
        val options = setting.list.map { ItemEntry(it, it) }
        return SettingChoice(name, titleId, options, options.firstOrNull { it.key == setting.value })
    }

    /** settings_set of the entry's var with the option's value; true when the server took it. */
    suspend fun saveSetting(entry: SettingEntry, option: ItemEntry): Boolean =
        coroutineScope { SendApiRequest(1, api.api, api.api, entry.name, option.key as String).invoke(this) } is ApiSuccess<*>
}
