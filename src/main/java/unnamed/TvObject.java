/*
 * A singleton route key, built only once through its private constructor, whose text form is TV.
 */
package unnamed;

/** Route Screen.Main.TV. */
public final class TvObject implements Route, Key {
    public static final TvObject INSTANCE = new TvObject();

    private TvObject() {
    }

    @Override
    public String toString() {
        return "TV";
    }
}
