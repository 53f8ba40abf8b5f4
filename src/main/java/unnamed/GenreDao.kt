package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** The genres table as GenreRepository reads and replaces it. */
class GenreDao(private val store: GenreStore) {
    /**
     * Runs through Room's performSuspending as read-only and outside a transaction, and shares
     * readGenres with the observing flow.
     */
    suspend fun getGenres(): List<Genre> = performSuspending(store.historyRepo.db, true, false, ::readGenres)

    /** The stored genres now and again after each change of the table. */
    fun observeGenres(): Flow<List<Genre>> = QueryHelper.createTableFilter(store.historyRepo.db, arrayOf("genres"), ::readGenres)

    private fun readGenres(connection: SQLiteConnection): List<Genre> =
        connection.prepare("SELECT id, name FROM genres").use { s ->
            val genres = ArrayList<Genre>()
            // Ids are stored as text and parsed back, so a non-numeric id throws
            // NumberFormatException.
            while (s.step()) genres.add(Genre(s.getText(0).toInt(), s.getText(1)))
            genres
        }

    suspend fun saveGenres(genres: List<Genre>) {
        // Ids become text on the way in, so Genre(7, "Drama") is stored as "7" and read back as 7.
        store.replaceAll(genres.mapTo(ArrayList()) { GenreEntry(it.id.toString(), it.name) })
    }
}
