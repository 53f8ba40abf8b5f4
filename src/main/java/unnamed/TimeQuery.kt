/*
 * Finds a programme by epgId in two steps: it reads that row's channel and start time, then passes
 * them to ProgramQueries on the same connection for the full entity. With no matching row it
 * returns null before the second query, and use still closes the statement.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Room query body: the stored programme with epgId [epgId], or null. */
class TimeQuery(kind: Int, private val epgId: Long) : (SQLiteConnection) -> ProgramEntity? {
    override fun invoke(connection: SQLiteConnection): ProgramEntity? {
        val (channelId, start) = connection.prepare("SELECT channelId, ut24Start FROM programs WHERE epgId = ?").use { s ->
            s.bindLong(1, epgId)
            if (!s.step()) return null
            s.getLong(0).toInt() to s.getLong(1)
        }
        return ProgramQueries(channelId, 1, start).invoke(connection) as ProgramEntity?
    }
}
