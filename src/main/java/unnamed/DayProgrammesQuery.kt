/*
 * Reads one channel's programme rows for a day from the programs table. The repository extension
 * first refreshes them from the network, then runs the query body through Room's
 * performSuspending, which supplies the connection. The stored entities are then mapped to UI
 * programmes and returned together with the fetch result. A failed fetch therefore still yields
 * whatever rows were already stored.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Room query body: the programmes stored in programs for one channel and ddMMyy day, in start order. */
class DayProgrammesQuery(private val channelId: Int, private val day: String) : (SQLiteConnection) -> List<ProgramEntity> {
    override fun invoke(connection: SQLiteConnection): List<ProgramEntity> =
        connection.prepare("SELECT * FROM programs WHERE channelId = ? AND day = ? ORDER BY utStart").use { s ->
            s.bindLong(1, channelId.toLong())
            // Both arguments are bound before the first step; use closes the statement even if a
            // column read throws.
            s.bindText(2, day)
            val rows = ArrayList<ProgramEntity>()
            while (s.step()) {
                // Reads go by position, 0 for epgId through 20 for type, in the same order and
                // with the same types as the programs insert list. Rating at 19 is checked with
                // isNull, so a NULL comes back as null rather than getLong's 0.
                rows.add(ProgramEntity(s.getLong(0), s.getLong(1).toInt(), s.getText(2), s.getLong(3), s.getLong(4), s.getText(5), s.getText(6),
                    s.getLong(7).toInt(), s.getLong(8), s.getLong(9), s.getText(10), s.getText(11), s.getLong(12), s.getLong(13), s.getText(14),
                    s.getText(15), s.getText(16), s.getText(17), s.getText(18), if (s.isNull(19)) null else s.getLong(19).toInt(), s.getText(20)))
            }
            rows
        }
}

/** The channel's programmes of the ddMMyy [day]: v2/epg_guide fetched into programs, then the stored rows, beside the fetch's result. */
suspend fun WeatherRepository.dayProgrammes(channelId: Int, day: String): Pair<Result<Unit>, List<Program>> {
    // The fetch's Result is kept rather than thrown, so the stored rows are still read after a
    // failure.
    val result = fetchForecastsForDate(channelId, day)
    @Suppress("UNCHECKED_CAST")
    val rows = DbUtil.performSuspending(settings.dao.database, true, false, DayProgrammesQuery(channelId, day)) as List<ProgramEntity>
    return result to rows.map { UpProgram.fromEntity(it) }
}
