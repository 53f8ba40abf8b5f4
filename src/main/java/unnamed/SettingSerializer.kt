package unnamed

import kotlinx.serialization.KSerializer

/** Setting's generated serializer under the name UserSettingsSerializer uses. */
object SettingSerializer : KSerializer<Setting> by Setting.serializer()
