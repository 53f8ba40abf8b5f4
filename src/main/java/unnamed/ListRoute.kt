package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route Screen.MovieList: a movie list by key from a source ("genres", "search", "similar"). */
@Serializable
@SerialName("tv.lanlatro.androidtv.core.navigation.Screen.MovieList")
data class ListRoute(@JvmField val key: String, @JvmField val source: String, @JvmField val title: String?) : NestedRoute, Key
