package unnamed

import androidx.room.util.performSuspending

class SettingsLoader(private val source: VodInfoRepo) {
    suspend fun fetchSettings(s: String): SeriesDetails? {
        // Read-only access outside a transaction; a missing row gives null.
        val row = performSuspending(source.db, true, false) { connection ->
            source.readRow(connection, s)
        } ?: return null
        // Every field is copied straight from the row.
        return SeriesDetails(
            seriesId = row.seriesId, seriesName = row.seriesName, iconUrl = row.iconUrl, remoteUrl = row.remoteUrl,
            backdropUrl = row.backdropUrl, tmdbId = row.tmdbId, year = row.year, country = row.country,
            genre = row.genre, rating = row.rating, youtubeTrailer = row.youtubeTrailer, cast = row.cast,
            director = row.director, episodesCount = row.episodesCount, seasonsCount = row.seasonsCount,
            seasonName = row.seasonName, seasonOrder = row.seasonOrder, shortEpgData = row.shortEpgData,
            added = row.added, lastUpdated = row.lastUpdated, cacheTime = row.cacheTime
        )
    }
}
