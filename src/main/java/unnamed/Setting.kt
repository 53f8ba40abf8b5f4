package unnamed

import kotlinx.serialization.Serializable

/** One of the user's settings (httpCaching, timeShift): the chosen value and the values offered. */
@Serializable
data class Setting(val value: String, val list: List<String>)
