package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route Screen.MovieDetails: the details screen for a DetailKey. */
@Serializable
@SerialName("tv.lanlatro.androidtv.core.navigation.Screen.MovieDetails")
data class DetailRoute(@JvmField val key: DetailKey) : NestedRoute, Key
