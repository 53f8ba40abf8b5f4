package unnamed

/** A stored programme as the guide hands it on. */
object UpProgram {
    fun fromEntity(p: ProgramEntity): EpgProgram = EpgProgram(p.utStart, p.utEnd, p.name, p.description)
}
