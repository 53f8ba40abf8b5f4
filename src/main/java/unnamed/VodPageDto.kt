/*
 * Maps the JSON names total and rows onto totalResults and results; rows may contain nulls, and
 * each item needs an id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The vod_list reply for one genre's page: the genre's title count and the page's titles. */
@Serializable
data class VodPageDto(
    @SerialName("total") val totalResults: Int = 0,
    @SerialName("rows") val results: List<Item?>? = null,
) {
    @Serializable
    data class Item(val id: String, @SerialName("name") val title: String = "", val year: Int? = null)
}
