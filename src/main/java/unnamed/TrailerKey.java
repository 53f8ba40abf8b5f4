package unnamed;

/** Route Screen.MovieDetails.Episodes, a tab of the details screen. */
public final class TrailerKey implements Route, Key {
    public static final TrailerKey INSTANCE = new TrailerKey();

    private TrailerKey() {
    }

    @Override
    public String toString() {
        return "Episodes";
    }
}
