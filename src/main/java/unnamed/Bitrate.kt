package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The user's bitrate setting: the chosen value and the options offered. */
@Serializable
data class Bitrate(val value: String, val list: List<@Serializable(with = OptionSerializer::class) BitrateOption>)

/** BitrateOptionSerializer as the serializer of a non-null BitrateOption. */
@Suppress("UNCHECKED_CAST")
private object OptionSerializer : KSerializer<BitrateOption> by (BitrateOptionSerializer.INSTANCE as KSerializer<BitrateOption>)
