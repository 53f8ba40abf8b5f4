package unnamed

import kotlinx.serialization.Serializable

/** The v2/epg_current reply; its fields come in with the code that reads them. */
@Serializable
class EpgCurrentDto
