package unnamed;

/** Route Screen.MovieDetails.Similar, a tab of the details screen. */
public final class EpisodeKey implements Route, Key {
    public static final EpisodeKey INSTANCE = new EpisodeKey();

    private EpisodeKey() {
    }

    @Override
    public String toString() {
        return "Similar";
    }
}
