package unnamed;

/** Route Screen.MovieDetails.Description, a tab of the details screen. */
public final class SeriesKey implements Route, Key {
    public static final SeriesKey INSTANCE = new SeriesKey();

    private SeriesKey() {
    }

    @Override
    public String toString() {
        return "Description";
    }
}
