package unnamed

/**
 * A watched programme as the TV player saves its progress (a temporary TV bookmark): the channel,
 * the position and duration in seconds, the programme's id, times and texts, the channel's number
 * and name, whether it is locked (1) and whether the save was automatic.
 */
data class HistoryEntry(
    val id: Int,
    val channelId: Int,
    val position: Int,
    val duration: Int,
    val programId: Long,
    val startTime: Long,
    val endTime: Long,
    val description: String,
    val title: String,
    val url: String,
    val genre: String,
    val channelNumber: Int,
    val channelName: String,
    val isLocked: Int,
    val auto: Boolean,
)
