package unnamed;

/** Route Screen.MovieDetails.About, a tab of the details screen. */
public final class MovieDetailsKey implements Route, Key {
    public static final MovieDetailsKey INSTANCE = new MovieDetailsKey();

    private MovieDetailsKey() {
    }

    @Override
    public String toString() {
        return "About";
    }
}
