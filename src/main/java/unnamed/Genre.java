/*
 * The getClass call rejects a null name with NullPointerException. toString prints, for example,
 * Genre(id=7, name=Drama).
 */
package unnamed;

/** A VOD genre. */
public final class Genre {
    public final int id;
    public final String name;

    public Genre(int id, String name) {
        name.getClass();
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Genre(id=" + id + ", name=" + name + ")";
    }
}
