/*
 * Pure delegation with no caching or retries: each call goes straight to the repository or the
 * DAO, so failures arrive as the repository's Result and genre updates come through the DAO's
 * Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The movie list's use cases over the genre repository: fetchGenres refreshes the stored genres,
 * observeGenres reads them, and invoking it loads one page of a genre's movies (genre id, page
 * size, offset) as the total count and the page.
 */
class CatalogUseCase(private val repository: GenreRepository, private val genreDao: GenreDao) {
    suspend fun fetchGenres(): Result<Unit> = repository.syncGenres()

    fun observeGenres(): Flow<List<Genre>> = genreDao.observeGenres()

    suspend operator fun invoke(genreId: Int?, pageSize: Int, offset: Int): Result<Pair<Int, List<Movie>>> =
        repository.loadPage(genreId, pageSize, offset)
}
