package unnamed

/** What a watch-progress save knows of the title and the video when it may have to add them to a bookmark. */
data class ProgramInfo(
    val title: String,
    val hidden: Boolean,
    val seriaNum: Int,
    val name: String,
    val image: String,
    val format: String,
)
