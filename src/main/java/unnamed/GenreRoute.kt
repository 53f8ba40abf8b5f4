/*
 * The SerialName fixes the serialized name regardless of this class's own name. The Genre
 * constructor copies the genre's id and name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route Screen.Genre: the movies of one genre. */
@Serializable
@SerialName("tv.lanlatro.androidtv.core.navigation.Screen.Genre")
data class GenreRoute(@JvmField val genreId: Int, @JvmField val name: String) : NestedRoute, Key {
    constructor(genre: Genre) : this(genre.id, genre.name)
}
