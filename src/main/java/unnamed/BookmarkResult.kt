package unnamed

import kotlinx.serialization.Serializable

/** The bookmark a *_set reply gives back; its fields come in with the code that reads them. */
@Serializable
class BookmarkResult
