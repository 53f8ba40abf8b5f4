/*
 * Both columns are held as strings; GenreDao converts the id to and from Int.
 */
package unnamed;

/** A row of genres. */
public final class GenreEntry {
    public final String id;
    public final String name;

    public GenreEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
