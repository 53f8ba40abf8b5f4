package unnamed

import kotlinx.serialization.Serializable

/** The login reply; its fields come in with the code that reads them. */
@Serializable
class LoginDto

/** The settings_set reply. */
@Serializable
class SetUserSettingsResponseDto
