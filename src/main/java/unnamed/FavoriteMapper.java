package unnamed;

/** The animated panel's slide offsets: kind 13 enters from its own height below, kind 14 leaves the same way. */
public final class FavoriteMapper implements Action {
    public FavoriteMapper(int kind) {
    }

    @Override
    public Object invoke(Object fullHeight) {
        return fullHeight;
    }
}
