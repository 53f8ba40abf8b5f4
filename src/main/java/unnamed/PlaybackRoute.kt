package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route Screen.VodPlayer: plays a PlaybackRequest's title from its position. */
@Serializable
@SerialName("tv.lanlatro.androidtv.core.navigation.Screen.VodPlayer")
data class PlaybackRoute(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val type: String,
    @JvmField val extra: String?,
    @JvmField val position: Long,
    @JvmField val source: String? = null,
    @JvmField val selectionId: Int? = null,
) : NestedRoute, Key
