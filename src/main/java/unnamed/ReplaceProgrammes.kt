/*
 * Deletes the matching day's rows through a prepared statement, then inserts rows on that same
 * connection through the dao's adapter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Room transaction body: the channel's programmes of one ddMMyy day replaced by [rows]. */
class ReplaceProgrammes(
    private val dao: WeatherStorage,
    private val channelId: Int,
    private val day: String,
    private val rows: List<ProgramEntity>,
    completion: Any?,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM programs WHERE channelId = ? AND day = ?").use { s ->
            s.bindLong(1, channelId.toLong())
            s.bindText(2, day)
            // A DELETE returns no rows, so a single step runs it.
            s.step()
        }
        // If rows is empty, the channel's day is simply left empty.
        dao.dao.insertAll(connection, rows)
    }
}
