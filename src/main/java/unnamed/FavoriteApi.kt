/*
 * Rows are read by position: column 0 as a long, 1 as text, 2 as a double narrowed to float, and 3
 * and 4 as text. replaceAll hands the list straight to the table.
 */
package unnamed

/** The recommendations (vod_recommendation table). */
class FavoriteApi(local: FavoriteLocal) {
    val dao = RowTable(local.db, "vod_recommendation", EntityAdapter(10)) { s ->
        VodRecommendation(s.getLong(0), s.getText(1), s.getDouble(2).toFloat(), s.getText(3), s.getText(4))
    }

    suspend fun replaceAll(items: List<VodRecommendation>) = dao.replaceAll(items)
}
