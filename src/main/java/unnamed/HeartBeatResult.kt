package unnamed

/** An available app update as HeartBeatStore.fetchInfo reads it. */
data class HeartBeatResult(val primary: String, val id: String, val secondary: String, val extra: String, val error: String?)
