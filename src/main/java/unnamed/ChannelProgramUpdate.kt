/*
 * Runs one UPDATE on a given connection, setting a channel row's programme name, start, stop and
 * description from the values captured at construction.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes a channel's current programme into its channels row; epgStop is when it is due again. */
class ChannelProgramUpdate(
    private val channelId: Int,
    private val start: Long,
    private val stop: Long,
    private val progname: String,
    private val description: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // The bind indexes follow the order of the placeholders. use closes the statement even
        // when a bind or step throws, and an id that matches no row changes nothing.
        connection.prepare("UPDATE channels SET epgProgname = ?, epgStart = ?, epgStop = ?, epgDescription = ? WHERE id = ?").use {
            it.bindText(1, progname)
            it.bindLong(2, start)
            it.bindLong(3, stop)
            it.bindText(4, description)
            it.bindLong(5, channelId.toLong())
            it.step()
        }
    }
}
