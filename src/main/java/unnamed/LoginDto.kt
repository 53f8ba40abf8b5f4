package unnamed

import kotlinx.serialization.Serializable

/** The login reply; servertime is what the stored session keeps. */
@Serializable
class LoginDto(val servertime: Int = 0)

/** The settings_set reply. */
@Serializable
class SetUserSettingsResponseDto
