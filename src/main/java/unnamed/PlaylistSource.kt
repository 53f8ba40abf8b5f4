/*
 * Reads and rewrites the stored selection rows, each call inside a transaction on the repo's
 * database.
 */
package unnamed

/** ServiceFactory case 22: the playlist rows, over their DAO. */
class PlaylistSource(val repo: PlaylistRepo) {
    /** The stored selection_movies rows. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<SelectionMovie> = runInTransaction(repo.db, true, false) { DatabaseQueryFunction(14).invoke(it) as List<SelectionMovie> }

    /** Clears selection_movies and stores [rows] in one write transaction; gives the rows stored. */
    @Suppress("UNCHECKED_CAST")
    suspend fun replaceAll(rows: List<SelectionMovie>): List<SelectionMovie> = runInTransaction(repo.db, false, true) {
        // Clear, insert and re-read run in this order inside the one write transaction, so the
        // returned rows are the ones just written.
        DatabaseQueryFunction(13).invoke(it)
        DispatchFunction(20, repo, rows).invoke(it)
        DatabaseQueryFunction(15).invoke(it) as List<SelectionMovie>
    }
}
