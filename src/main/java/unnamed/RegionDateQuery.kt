/*
 * Reads every stored epgId for one channel and day string, in the order SQLite steps through the
 * rows.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Room query body: the epgIds stored in programs for one channel and ddMMyy day. */
class RegionDateQuery(private val channelId: Int, private val day: String, kind: Int) : (SQLiteConnection) -> List<Long> {
    /**
     * use closes the statement even when binding or stepping throws.
     */
    override fun invoke(connection: SQLiteConnection): List<Long> =
        connection.prepare("SELECT epgId FROM programs WHERE channelId = ? AND day = ?").use { s ->
            s.bindLong(1, channelId.toLong())
            s.bindText(2, day)
            val ids = ArrayList<Long>()
            // An unmatched channel or day gives an empty list.
            while (s.step()) ids.add(s.getLong(0))
            ids
        }
}
