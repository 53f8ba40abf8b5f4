/*
 * Holds the app update's state; the companion copy builds a new state that keeps the fields the
 * mask marks.
 */
package unnamed

/** The self-update's state: the update on offer and the download's status (DownloadProgress, ReadyToInstall, DownloadFailed). */
data class DownloadUiState(val info: AppsSettings? = null, val status: DownloadStatus? = null) {
    companion object {
        /** Copies [state]; each set bit of [mask] (1 info, 2 status) keeps the original value. */
        @JvmStatic
        fun copy(state: DownloadUiState, info: AppsSettings?, status: DownloadStatus?, mask: Int) =
            DownloadUiState(if (mask and 1 == 0) info else state.info, if (mask and 2 == 0) status else state.status)
    }
}

/**
 * The interface is sealed, so a when over it can cover all three cases without else.
 */
sealed interface DownloadStatus

/** While bytes arrive: the share received so far, 0..1. */
data class DownloadProgress(val progress: Float) : DownloadStatus

/** The APK is downloaded and the installer was asked to open it. */
data class ReadyToInstall(val file: java.io.File) : DownloadStatus

/**
 * Carries no data, so every failure compares equal.
 */
data object DownloadFailed : DownloadStatus
