package unnamed

/** ServiceFactory case 65: the fetcher, over its API, the apps settings store and the cache stamps. */
class Fetcher(val api: FetchApi, val storeHandle: StoreHandle, val cacheHolder: CacheHolder) {
    /**
     * The update info: apps_settings asked again with the stored os and build, and kept in the
     * store; the stored settings when the call fails, null when none are stored.
     */
    suspend fun fetch(): ResponseInfo? {
        // With nothing stored, fetch returns null before making any network call.
        val stored = storeHandle.store.loadSettings() ?: return null
        val reply = ApiCallCoroutine(api.api, api.api, stored.os, stored.build, "").fetchSettings()
        // Any reply that is not a success falls back to the stored settings, so callers get the
        // last saved value instead of an error.
        if (reply !is ApiSuccess<*>) return stored
        val settings = reply.value as AppsSettings
        // The settings are saved before returning, so a later failing call falls back to these
        // newer settings.
        storeHandle.store.saveSettings(settings)
        return settings
    }
}
