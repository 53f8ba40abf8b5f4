// Stand-in names for the Media3 pieces the VOD player (PlayerViewModel2) builds its player and media
// items with, over the Media3 stand-in in stubs/androidx/media3: holders of the fields it sets, and
// i81, the player, an ExoPlayer under the short member names it calls; and the Media3 types the recovered
// MediaDescriptor and DeliveryTask name.
package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** DefaultHttpDataSource.Factory: u allows cross-protocol redirects, s and t are the connect and read timeouts (ms). */
class gp1 {
    @JvmField var u = false
    @JvmField var s = 8000
    @JvmField var t = 8000
}

/** DefaultDataSource.Factory over the HTTP factory. */
class z16(@JvmField val context: Context, @JvmField val upstream: gp1)

/** DefaultMediaSourceFactory: a is its loader, b the data source factory. */
class iq0(@JvmField val context: Context) {
    @JvmField val a = Loader()
    @JvmField var b: z16? = null

    /** The delegate factory loader: w its data source factory, u and v its caches of media source factories. */
    class Loader {
        @JvmField var w: Any? = null
        @JvmField val u: Any = HashMap<Any?, Any?>()
        @JvmField val v: Any = HashMap<Any?, Any?>()
    }
}

/** The builder's media source factory supplier (kind 1: the factory as given). */
class hq0(@JvmField val kind: Int, @JvmField val factory: iq0)

/** ExoPlayer.Builder: c the media source factory supplier, g and h audio focus and becoming-noisy handling, n set once built. */
class w71(@JvmField val context: Context) {
    @JvmField var c: hq0? = null
    @JvmField var g = false
    @JvmField var h = false
    @JvmField var n = false
}

/** The player's listener set: a adds one. */
class ListenerSet(private val player: ExoPlayer) {
    fun a(listener: Player.Listener) = player.addListener(listener)
}

/** ExoPlayerImpl under the names the VOD player calls. */
class i81(@JvmField val builder: w71) : ExoPlayer() {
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
    fun D(item: cv2) = setMediaItem(MediaItem.fromUri(item.localConfiguration?.uri?.toString()))

    /** prepare. */
    fun x() = prepare()
}

/** MediaItem: id, clipping, local configuration (the stream), live configuration, metadata, request metadata. */
class cv2(
    @JvmField val mediaId: String,
    @JvmField val clipping: wu2,
    @JvmField val localConfiguration: MediaDescriptor?,
    @JvmField val live: yu2,
    @JvmField val metadata: gv2,
    @JvmField val requestMetadata: av2,
)

/** MediaItem.DrmConfiguration: the type of MediaDescriptor's DRM argument (no DRM is configured). */
class DrmConfiguration

/** MediaItem.SubtitleConfiguration (and the Subtitle MediaDescriptor copies it to): no subtitles are added. */
class bv2

/** MimeTypes.normalizeMimeType: the MIME type as given (the stand-in player reads none). */
object jx2 {
    @JvmStatic fun n(mimeType: String?): String? = mimeType
}

/** MediaItem.ClippingConfiguration.Builder and the ClippingProperties it builds: the whole stream. */
class hb1
class wu2(@JvmField val builder: hb1)

/** MediaItem.LiveConfiguration.Builder and the LiveConfiguration it builds: the defaults. */
class xu2
class yu2(@JvmField val builder: xu2)

/** DrmConfiguration.Builder's default: no DRM, no forced session track types. */
class fk0(@JvmField val forcedSessionTrackTypes: List<*>)

/** MediaMetadata: C is EMPTY. */
class gv2 {
    companion object {
        @JvmField val C = gv2()
    }
}

/** MediaItem.RequestMetadata: a is EMPTY. */
class av2 {
    companion object {
        @JvmField val a = av2()
    }
}

/** Guava's ImmutableList: w is the empty list. */
object jw3 {
    @JvmField val w: ImmutableList = ImmutableList.EMPTY
}

/** MediaSourceList.ForwardingEventListener (DeliveryTask posts its events): b is its media source list. */
class cw2(@JvmField val b: MediaSourceList)

/** MediaSourceList: i is the analytics collector its sources' events go to. */
class MediaSourceList(@JvmField val i: AnalyticsCollector)

/**
 * The player's AnalyticsCollector: g and a take the two media-load-data events (downstream format changed,
 * upstream discarded) of a window's period. The app registers no analytics listener, so they go nowhere.
 */
class AnalyticsCollector {
    fun g(windowIndex: Int, periodId: qv2, loadData: ev2) {}

    fun a(windowIndex: Int, periodId: qv2, loadData: ev2) {}
}

/** MediaSource.MediaPeriodId. */
class qv2

/** MediaLoadData. */
class ev2
