package unnamed

import androidx.room.util.performSuspending

class GenreStore(val historyRepo: HistoryRepo) {
    // Clears the stored genres, then inserts the given ones, each step in its own write transaction
    suspend fun replaceAll(genres: ArrayList<*>) {
        // The steps share no transaction: a failed insert leaves genres cleared, and readers may
        // see none in between.
        performSuspending(historyRepo.db, false, true) { connection -> HistoryRepo.clearGenres(connection) }
        performSuspending(historyRepo.db, false, true) { connection -> historyRepo.insertGenres(connection, genres) }
    }
}
