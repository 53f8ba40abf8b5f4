/*
 * Maps a ProgramEntity to a Program field for field, passing 0 as the third argument.
 */
package unnamed

/** A stored programme as the guide hands it on. */
object UpProgram {
    fun fromEntity(p: ProgramEntity): Program =
        Program(p.epgId, p.channelId, 0, p.utStart, p.utEnd, p.duration, p.name, p.description, p.category, p.mainIcon)
}
