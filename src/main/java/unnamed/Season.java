/*
 * An immutable holder of one season's ids, name and number, with public final fields; seasonNum
 * may be null.
 */
package unnamed;

/** A row of seasons: one season of a series. */
public final class Season {
    public final Integer seasonNum;
    public final String id;
    public final String movieId;
    public final String name;

    public Season(Integer seasonNum, String id, String movieId, String name) {
        this.seasonNum = seasonNum;
        this.id = id;
        this.movieId = movieId;
        this.name = name;
    }
}
