/*
 * Runs once per view model: a viewModelScope coroutine fetches the apps settings for this build,
 * stores any successful reply, and starts the update download only when the reply asks for one and
 * also names a url. Until then, state keeps its default DownloadUiState.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch

/**
 * The self-update's view model: at start it reads apps_settings (kept in the store for Fetcher),
 * and when an update is offered downloads the APK (AppBackgroundWork kind 6, DownloadTask kind 19)
 * and fires the install intent.
 */
class UpdateManager(@JvmField val context: Context, private val fetchApi: FetchApi, private val storeHandle: StoreHandle) : ViewModel() {
    @JvmField
    val state = StateFlowImpl(DownloadUiState())

    init {
        viewModelScope.launch {
            @Suppress("DEPRECATION")
            val build = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            val reply = ApiCallCoroutine(fetchApi.api, fetchApi.api, "android", build, "").fetchSettings()
            // A failed call ends the coroutine, so nothing is saved and no download starts.
            if (reply !is ApiSuccess<*>) return@launch
            val settings = reply.value as AppsSettings
            storeHandle.store.saveSettings(settings)
            val url = settings.url
            if (settings.needUpdate && url != null) {
                // Shows the download at 0 before it starts.
                state.value = DownloadUiState(settings, DownloadProgress(0f))
                AppBackgroundWork(this@UpdateManager, url, File(context.cacheDir, "update.apk")).invoke(this)
            }
        }
    }
}
