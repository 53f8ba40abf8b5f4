/*
 * Reads one row for the given key through Room's performSuspending as a read-only call outside a
 * transaction. It returns null when no row is found, and otherwise copies every row field in order
 * into a SeriesDetails.
 */
package unnamed

import androidx.room.util.performSuspending

class SettingsLoader(val source: VodInfoRepo) {
    suspend fun fetchSettings(s: String): SeriesDetails? {
        val row = performSuspending(source.db, true, false) { connection ->
            source.readRow(connection, s)
        } ?: return null
        return SeriesDetails(
            row.id, row.name, row.nameOrig, row.description, row.year, row.viewed, row.country, row.poster, row.slider,
            row.genreStr, row.length, row.isFavorite, row.isSerial, row.seasonNum, row.rateImdb, row.rateKinopoisk,
            row.rateMpaa, row.passProtect, row.genres, row.videos, row.images
        )
    }
}
