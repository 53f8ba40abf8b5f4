package unnamed;

/**
 * A destination with type 7 and route "favorites", exposed as FAVORITES. Any two FavoritesCategory
 * objects are equal whatever their fields, so hashCode is a constant and toString is always
 * Favorites.
 */
public final class FavoritesCategory extends Destination2 {
    public static final FavoritesCategory FAVORITES = new FavoritesCategory(7, "favorites");

    public FavoritesCategory(int type, Object route) {
        super(type, route);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -422625839;
    }

    @Override
    public final String toString() {
        return "Favorites";
    }
}
