package unnamed

import kotlinx.serialization.KSerializer

/** Bitrate's generated serializer under the name UserSettingsSerializer uses. */
object BitrateSerializer : KSerializer<Bitrate> by Bitrate.serializer()
