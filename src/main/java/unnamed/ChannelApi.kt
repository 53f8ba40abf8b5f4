/*
 * Every read and write first runs create and then goes through a RowTable on vod_slider, whose
 * reader maps columns 0 to 3 to id, name, year and image.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * The slider titles. AppDatabase has no table for them, so they are kept in vod_slider, created
 * here in the same database on first use.
 */
class ChannelApi(repo: HistoryRepo) {
    /**
     * Column 2 may be NULL, which gives a null year; otherwise the stored long is narrowed to Int.
     */
    private val table = RowTable<SliderMovie>(repo.db, "vod_slider", SliderAdapter()) { s ->
        SliderMovie(s.getText(0), s.getText(1), if (s.isNull(2)) null else s.getLong(2).toInt(), s.getText(3))
    }

    val dao get() = this

    suspend fun getAll(): List<SliderMovie> {
        create()
        return table.getAll()
    }

    suspend fun replaceAll(movies: List<SliderMovie>) {
        create()
        table.replaceAll(movies)
    }

    /**
     * IF NOT EXISTS makes repeat runs harmless, which is why each access can call this first.
     */
    private suspend fun create() = runInTransaction(table.table, false, true) { connection ->
        tryExecCommand(connection, "CREATE TABLE IF NOT EXISTS vod_slider (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, year INTEGER, image TEXT NOT NULL)")
    }

    private class SliderAdapter : EntityInsertAdapter<Any>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `vod_slider` (`id`,`name`,`year`,`image`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Any) {
            val movie = entity as SliderMovie
            statement.bindText(1, movie.id)
            statement.bindText(2, movie.name)
            // Mirrors the reader: a null year binds SQL NULL, and a year of 1999 binds 1999L.
            if (movie.year == null) statement.bindNull(3) else statement.bindLong(3, movie.year.toLong())
            statement.bindText(4, movie.image)
        }
    }
}
