/*
 * A serializable navigation route. Its SerialName keeps the encoded type name fixed, whatever the
 * class is called.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route Screen.Movie: the details of a catalogue entry. */
@Serializable
@SerialName("tv.lanlatro.androidtv.core.navigation.Screen.Movie")
data class ItemRoute(@JvmField val id: String, @JvmField val title: String, @JvmField val imageUrl: String?) : NestedRoute, Key {
    /**
     * Copies the id, title and image address from a catalogue item; imageUrl may be null.
     */
    constructor(item: CatalogItem) : this(item.id, item.title, item.imageUrl)
}
