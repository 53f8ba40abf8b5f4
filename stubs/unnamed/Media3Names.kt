// Stand-in names for the Media3 pieces the VOD player (VodPlayerViewModel) builds its player and media
// items with, over the Media3 stand-in in stubs/androidx/media3: holders of the fields it sets, and
// ExoPlayerImpl, the player, an ExoPlayer under the short member names it calls; and the Media3 types the recovered
// MediaDescriptor and DeliveryTask name.
package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** DefaultHttpDataSource.Factory: u allows cross-protocol redirects, s and t are the connect and read timeouts (ms). */
class DefaultHttpDataSourceFactory {
    @JvmField var u = false
    @JvmField var s = 8000
    @JvmField var t = 8000
}

/** DefaultDataSource.Factory over the HTTP factory. */
class DefaultDataSourceFactory(@JvmField val context: Context, @JvmField val upstream: DefaultHttpDataSourceFactory)

/** DefaultMediaSourceFactory: a is its loader, b the data source factory. */
class VodMediaSourceFactory(@JvmField val context: Context) {
    @JvmField val a = Loader()
    @JvmField var b: DefaultDataSourceFactory? = null

    /** The delegate factory loader: w its data source factory, u and v its caches of media source factories. */
    class Loader {
        @JvmField var w: Any? = null
        @JvmField val u: Any = HashMap<Any?, Any?>()
        @JvmField val v: Any = HashMap<Any?, Any?>()
    }
}

/** The builder's media source factory supplier (kind 1: the factory as given). */
class MediaSourceFactorySupplier(@JvmField val kind: Int, @JvmField val factory: VodMediaSourceFactory)

/** ExoPlayer.Builder: c the media source factory supplier, g and h audio focus and becoming-noisy handling, n set once built. */
class ExoPlayerBuilder(@JvmField val context: Context) {
    @JvmField var c: MediaSourceFactorySupplier? = null
    @JvmField var g = false
    @JvmField var h = false
    @JvmField var n = false
}

/** The player's listener set: a adds one. */
class ListenerSet(private val player: ExoPlayer) {
    fun a(listener: Player.Listener) = player.addListener(listener)
}

/** ExoPlayerImpl under the names the VOD player calls. */
class ExoPlayerImpl(@JvmField val builder: ExoPlayerBuilder) : ExoPlayer() {
    @JvmField val m = ListenerSet(this)

    /** setPlayWhenReady. */
    fun E(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

    /** removeListener. */
    fun z(listener: Player.Listener) = removeListener(listener)

    /** release. */
    fun y() = release()

    /** getCurrentPosition (ms). */
    fun i(): Long = getCurrentPosition()

    /** getDuration (ms), C.TIME_UNSET while unknown. */
    fun m(): Long = getDuration()

    /** getCurrentMediaItemIndex: one item at a time. */
    fun g(): Int = 0

    /** seekTo(mediaItemIndex, positionMs). */
    fun B(mediaItemIndex: Int, positionMs: Long) = seekTo(positionMs)

    /** stop. */
    fun K() = stop()

    /** setVideoSurface: nothing is rendered. */
    fun G(surface: Any?) {}

    /** clearMediaItems. */
    fun b() = clearMediaItems()

    /** setMediaItem. */
    fun D(item: MediaItemData) = setMediaItem(MediaItem.fromUri(item.localConfiguration?.uri?.toString()))

    /** prepare. */
    fun x() = prepare()
}

/** MediaItem: id, clipping, local configuration (the stream), live configuration, metadata, request metadata. */
class MediaItemData(
    @JvmField val mediaId: String,
    @JvmField val clipping: ClippingConfiguration,
    @JvmField val localConfiguration: MediaDescriptor?,
    @JvmField val live: LiveConfiguration,
    @JvmField val metadata: MediaMetadata,
    @JvmField val requestMetadata: RequestMetadata,
)

/** MediaItem.DrmConfiguration: the type of MediaDescriptor's DRM argument (no DRM is configured). */
class DrmConfiguration

/** MediaItem.SubtitleConfiguration (and the Subtitle MediaDescriptor copies it to): no subtitles are added. */
class SubtitleConfiguration

/** MimeTypes.normalizeMimeType: the MIME type as given (the stand-in player reads none). */
object MimeTypes {
    @JvmStatic fun n(mimeType: String?): String? = mimeType
}

/** MediaItem.ClippingConfiguration.Builder and the ClippingProperties it builds: the whole stream. */
class ClippingConfigurationBuilder
class ClippingConfiguration(@JvmField val builder: ClippingConfigurationBuilder)

/** MediaItem.LiveConfiguration.Builder and the LiveConfiguration it builds: the defaults. */
class LiveConfigurationBuilder
class LiveConfiguration(@JvmField val builder: LiveConfigurationBuilder)

/** DrmConfiguration.Builder's default: no DRM, no forced session track types. */
class DrmConfigurationDefaults(@JvmField val forcedSessionTrackTypes: List<*>)

/** MediaMetadata. */
class MediaMetadata {
    companion object {
        @JvmField val EMPTY = MediaMetadata()
    }
}

/** MediaItem.RequestMetadata. */
class RequestMetadata {
    companion object {
        @JvmField val EMPTY = RequestMetadata()
    }
}

/** MediaSourceList.ForwardingEventListener (DeliveryTask posts its events): b is its media source list. */
class ForwardingEventListener(@JvmField val b: MediaSourceList)

/** MediaSourceList: i is the analytics collector its sources' events go to. */
class MediaSourceList(@JvmField val i: AnalyticsCollector)

/**
 * The player's AnalyticsCollector: g and a take the two media-load-data events (downstream format changed,
 * upstream discarded) of a window's period. The app registers no analytics listener, so they go nowhere.
 */
class AnalyticsCollector {
    fun g(windowIndex: Int, periodId: MediaPeriodId, loadData: MediaLoadData) {}

    fun a(windowIndex: Int, periodId: MediaPeriodId, loadData: MediaLoadData) {}
}

/** MediaSource.MediaPeriodId. */
class MediaPeriodId

/** MediaLoadData. */
class MediaLoadData
