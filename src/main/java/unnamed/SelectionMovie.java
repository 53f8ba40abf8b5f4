/*
 * An immutable row with public final fields, each set once by the constructor. selectionRowName
 * names the row the movie sits in, and orderIndex is a long sort key within that row. contentId
 * and id are two separate int ids. The six rate fields hold one float score each, as stored.
 * passProtect, posterUrl and genres are carried as given.
 */
package unnamed;

/** A row of selection_movies: a movie in a selection row, in orderIndex order. */
public final class SelectionMovie {
    public final long orderIndex;
    public final int contentId;
    public final int id;
    public final String selectionRowName;
    public final String name;
    public final int year;
    public final float rateImdb;
    public final float rateBlood;
    public final float rateViolence;
    public final float rateObscene;
    public final float ratePorn;
    public final float rateHorror;
    public final boolean passProtect;
    public final String posterUrl;
    public final String genres;

    public SelectionMovie(long orderIndex, int contentId, int id, String selectionRowName, String name, int year, float rateImdb, float rateBlood, float rateViolence, float rateObscene, float ratePorn, float rateHorror, boolean passProtect, String posterUrl, String genres) {
        this.orderIndex = orderIndex;
        this.contentId = contentId;
        this.id = id;
        this.selectionRowName = selectionRowName;
        this.name = name;
        this.year = year;
        this.rateImdb = rateImdb;
        this.rateBlood = rateBlood;
        this.rateViolence = rateViolence;
        this.rateObscene = rateObscene;
        this.ratePorn = ratePorn;
        this.rateHorror = rateHorror;
        this.passProtect = passProtect;
        this.posterUrl = posterUrl;
        this.genres = genres;
    }
}
