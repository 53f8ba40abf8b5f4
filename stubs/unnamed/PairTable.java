package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Room's RoomDatabase.MigrationContainer: for each start version, the migrations
 * from it in a TreeMap keyed by their end version.
 */
public final class PairTable {
    public final LinkedHashMap groups = new LinkedHashMap();
}
