/*
 * An Action run against a Database. It reads every row of vod_bookmark_temporary in ascending
 * sortIndex order and turns each row into a TemporaryBookmark in a list. Both type branches run
 * the same query and the same row mapping. Any throwable from the database or the JSON decoding is
 * rethrown as the same object through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkReader implements Action {
   public final int type;
   public final SeriesRepo repository;

   public BookmarkReader(SeriesRepo repository, int type) {
      this.type = type;
      this.repository = repository;
   }

   @Override
   public final Object invoke(final Object db) {
      try {
         int type = this.type;
         SeriesRepo repository = this.repository;
         Database database = (Database) db;

         switch (type) {
            case 0: {
               // The statement is closed in the finally block, even when a column lookup or a row
               // read throws.
               Statement stmt = database.prepare("SELECT * FROM vod_bookmark_temporary ORDER BY sortIndex ASC");
               ArrayList result;
               try {
                  // Column indexes are looked up by name once, before the row loop, and then
                  // reused for every row.
                  int columnIndexOfContentId = CursorUtils.getColumnIndex(stmt, "contentId");
                  int columnIndexOfSortIndex = CursorUtils.getColumnIndex(stmt, "sortIndex");
                  int columnIndexOfName = CursorUtils.getColumnIndex(stmt, "name");
                  int columnIndexOfPass = CursorUtils.getColumnIndex(stmt, "pass");
                  int columnIndexOfVideos = CursorUtils.getColumnIndex(stmt, "videos");
                  result = new ArrayList<>();

                  while (stmt.step()) {
                     long contentId = stmt.getLong(columnIndexOfContentId);
                     // sortIndex and pass are read as long and narrowed to int, so values outside
                     // the int range wrap.
                     int sortIndex = (int) stmt.getLong(columnIndexOfSortIndex);
                     String name = stmt.getString(columnIndexOfName);
                     int pass = (int) stmt.getLong(columnIndexOfPass);
                     String videosJson = stmt.getString(columnIndexOfVideos);
                     VideoListConverter converter = repository.converter;
                     // The videos column holds JSON that the static fromJson turns into the video
                     // list.
                     List videos = VideoListConverter.fromJson(videosJson);
                     // The constructor order differs from the column order: sortIndex, pass,
                     // contentId, name, videos.
                     result.add(new TemporaryBookmark(sortIndex, pass, contentId, name, videos));
                  }
               } finally {
                  stmt.close();
               }

               // An empty table yields an empty list, not null.
               return result;
            }
            // Every type other than 0 lands here and gets the same result as type 0.
            default: {
               Statement stmt = database.prepare("SELECT * FROM vod_bookmark_temporary ORDER BY sortIndex ASC");
               ArrayList result;
               try {
                  int columnIndexOfContentId = CursorUtils.getColumnIndex(stmt, "contentId");
                  int columnIndexOfSortIndex = CursorUtils.getColumnIndex(stmt, "sortIndex");
                  int columnIndexOfName = CursorUtils.getColumnIndex(stmt, "name");
                  int columnIndexOfPass = CursorUtils.getColumnIndex(stmt, "pass");
                  int columnIndexOfVideos = CursorUtils.getColumnIndex(stmt, "videos");
                  result = new ArrayList<>();

                  while (stmt.step()) {
                     long contentId = stmt.getLong(columnIndexOfContentId);
                     int sortIndex = (int) stmt.getLong(columnIndexOfSortIndex);
                     String name = stmt.getString(columnIndexOfName);
                     int pass = (int) stmt.getLong(columnIndexOfPass);
                     String videosJson = stmt.getString(columnIndexOfVideos);
                     VideoListConverter converter = repository.converter;
                     List videos = VideoListConverter.fromJson(videosJson);
                     result.add(new TemporaryBookmark(sortIndex, pass, contentId, name, videos));
                  }
               } finally {
                  stmt.close();
               }

               return result;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions escape without wrapping even though invoke declares none, so callers
         // see the original throwable type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
