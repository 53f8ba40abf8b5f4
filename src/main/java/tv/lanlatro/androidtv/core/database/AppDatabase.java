/*
 * Declares the cache schema as raw table definitions and gives out one access object per table
 * group. Room's open delegate runs CREATE for every TABLES entry when the file is created and DROP
 * for the same names when Room drops all tables, so a table added to TABLES is both created and
 * dropped with no other change. The accessors build their objects lazily and share them for the
 * database's lifetime, all under the database's own lock.
 */
package tv.lanlatro.androidtv.core.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import unnamed.CacheStore;
import unnamed.ChannelCacheStore;
import unnamed.ChannelDetailStore;
import unnamed.ChannelLocal;
import unnamed.ChannelRepo;
import unnamed.FavoriteLocal;
import unnamed.GenreStore;
import unnamed.HistoryRepo;
import unnamed.LoaderHolder;
import unnamed.MovieSourceStore;
import unnamed.PlaylistRepo;
import unnamed.ProgramLocal;
import unnamed.RequestHolder;
import unnamed.ResourceCache;
import unnamed.SeriesRepo;
import unnamed.SettingsRepo;
import unnamed.StoreSource;
import unnamed.VideoStore;
import unnamed.VodInfoRepo;
import unnamed.VodRepo;
import unnamed.WeatherStorage;

/**
 * The app's cache database, "acme_db": one table per cached list, each with its DAO. The columns
 * are the ones the DAO bodies read by name.
 */
public class AppDatabase extends RoomDatabase {
    /**
     * Each entry is the table name, one space, then the column list: createAllTables prefixes the
     * whole entry, while dropAllTables cuts the name at the first space, e.g. "genres (id TEXT
     * ..." gives genres, so a name must contain no space. Columns named with SQL keywords
     * (protected, key, end) are backquoted so the statement parses. Only columns without NOT NULL,
     * such as programs' rating or vod_info's name, may hold null, and epg_current's key is
     * channelId with start, so one channel can keep several programmes.
     */
    private static final String[] TABLES = {
        "channel_group (id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, icon TEXT NOT NULL)",
        "channels (id INTEGER NOT NULL PRIMARY KEY, groupId INTEGER NOT NULL, hide INTEGER NOT NULL, name TEXT NOT NULL,"
            + " isVideo INTEGER NOT NULL, haveArchive INTEGER NOT NULL, icon TEXT NOT NULL, epgProgname TEXT NOT NULL,"
            + " epgStart INTEGER NOT NULL, epgStop INTEGER NOT NULL, epgDescription TEXT NOT NULL, streamParams TEXT NOT NULL,"
            + " position INTEGER NOT NULL, number INTEGER NOT NULL, `protected` INTEGER NOT NULL)",
        "epg_current (channelId INTEGER NOT NULL, start INTEGER NOT NULL, stop INTEGER NOT NULL, progname TEXT NOT NULL,"
            + " mainIcon TEXT NOT NULL, PRIMARY KEY(channelId, start))",
        "programs (epgId INTEGER NOT NULL PRIMARY KEY, channelId INTEGER NOT NULL, day TEXT NOT NULL, ut24Start INTEGER NOT NULL,"
            + " ut24End INTEGER NOT NULL, t24Start TEXT NOT NULL, t24End TEXT NOT NULL, duration INTEGER NOT NULL,"
            + " utStart INTEGER NOT NULL, utEnd INTEGER NOT NULL, tStart TEXT NOT NULL, tEnd TEXT NOT NULL, start INTEGER NOT NULL,"
            + " `end` INTEGER NOT NULL, name TEXT NOT NULL, description TEXT NOT NULL, category TEXT NOT NULL,"
            + " longDescription TEXT NOT NULL, mainIcon TEXT NOT NULL, rating INTEGER, type TEXT NOT NULL)",
        "channel_icon (id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, iconDefault TEXT, iconSmall TEXT, iconMedium TEXT,"
            + " iconBig TEXT)",
        "channel_favorite (place TEXT NOT NULL PRIMARY KEY, channelId TEXT NOT NULL)",
        "cache_entry (`key` TEXT NOT NULL PRIMARY KEY, timestamp INTEGER NOT NULL)",
        "genres (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL)",
        "vod_info (id TEXT NOT NULL PRIMARY KEY, name TEXT, nameOrig TEXT, description TEXT, year INTEGER, viewed INTEGER,"
            + " country TEXT, poster TEXT, slider TEXT, genreStr TEXT, length INTEGER, isFavorite INTEGER NOT NULL,"
            + " isSerial INTEGER NOT NULL, seasonNum INTEGER, rateImdb TEXT, rateKinopoisk TEXT, rateMpaa TEXT,"
            + " passProtect INTEGER NOT NULL, genres TEXT NOT NULL, videos TEXT NOT NULL, images TEXT NOT NULL,"
            + " updatedAt INTEGER NOT NULL)",
        "seasons (id TEXT NOT NULL PRIMARY KEY, movieId TEXT NOT NULL, name TEXT, seasonNum INTEGER)",
        "episodes (id TEXT NOT NULL PRIMARY KEY, idContent INTEGER, num TEXT, title TEXT, size TEXT, width TEXT, height TEXT,"
            + " lenght TEXT, url TEXT, format TEXT, codec TEXT, epgTitle TEXT, epgDescription TEXT, epgCategory TEXT,"
            + " seriaNum INTEGER, seasonId TEXT, seasonNum INTEGER)",
        "selection_movies (orderIndex INTEGER NOT NULL PRIMARY KEY, contentId INTEGER NOT NULL, id INTEGER NOT NULL,"
            + " selectionRowName TEXT NOT NULL, name TEXT NOT NULL, year INTEGER NOT NULL, rateImdb REAL NOT NULL,"
            + " rateBlood REAL NOT NULL, rateViolence REAL NOT NULL, rateObscene REAL NOT NULL, ratePorn REAL NOT NULL,"
            + " rateHorror REAL NOT NULL, passProtect INTEGER NOT NULL, posterUrl TEXT NOT NULL, genres TEXT NOT NULL)",
        "vod_recommendation (id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, rateImdb REAL NOT NULL, genres TEXT NOT NULL,"
            + " imageUrl TEXT NOT NULL)",
        "vod_favorite (id INTEGER NOT NULL PRIMARY KEY, sortIndex INTEGER NOT NULL, name TEXT NOT NULL, nameOrig TEXT NOT NULL,"
            + " description TEXT NOT NULL, viewed INTEGER NOT NULL, year INTEGER NOT NULL, rateImdb TEXT NOT NULL,"
            + " rateKinopoisk TEXT NOT NULL, rateMpaa TEXT NOT NULL, country TEXT NOT NULL, passProtect INTEGER NOT NULL,"
            + " poster TEXT NOT NULL, genreStr TEXT NOT NULL)",
        "vod_bookmark_temporary (contentId INTEGER NOT NULL PRIMARY KEY, sortIndex INTEGER NOT NULL, name TEXT NOT NULL,"
            + " pass INTEGER NOT NULL, videos TEXT NOT NULL)",
        "vod_bookmark_permanent (contentId INTEGER NOT NULL PRIMARY KEY, sortIndex INTEGER NOT NULL, name TEXT NOT NULL,"
            + " pass INTEGER NOT NULL, videos TEXT NOT NULL)",
        "tv_bookmark_temporary (id INTEGER NOT NULL PRIMARY KEY, cid INTEGER NOT NULL, position INTEGER NOT NULL,"
            + " duration INTEGER NOT NULL, epgId INTEGER NOT NULL, epgStart INTEGER NOT NULL, epgEnd INTEGER NOT NULL,"
            + " description TEXT NOT NULL, progname TEXT NOT NULL, image TEXT NOT NULL, category TEXT NOT NULL,"
            + " chName TEXT NOT NULL, channelIcon TEXT NOT NULL, passProtect INTEGER NOT NULL)",
        "tv_bookmark_permanent (id INTEGER NOT NULL PRIMARY KEY, cid INTEGER NOT NULL, position INTEGER NOT NULL,"
            + " duration INTEGER NOT NULL, epgId INTEGER NOT NULL, epgStart INTEGER NOT NULL, epgEnd INTEGER NOT NULL,"
            + " description TEXT NOT NULL, progname TEXT NOT NULL, image TEXT NOT NULL, category TEXT NOT NULL,"
            + " chName TEXT NOT NULL, channelIcon TEXT NOT NULL, passProtect INTEGER NOT NULL)",
    };

    /**
     * Each field stays null until its accessor is first called, then holds that one instance for
     * the database's lifetime.
     */
    private LoaderHolder loaderHolder;
    private ChannelLocal channelLocal;
    private ProgramLocal programLocal;
    private CacheStore cacheStore;
    private PlaylistRepo playlistRepo;
    private VodInfoRepo vodInfoRepo;
    private RequestHolder requestHolder;
    private StoreSource storeSource;
    private HistoryRepo historyRepo;
    private FavoriteLocal favoriteLocal;
    private ChannelRepo channelRepo;
    private SettingsRepo settingsRepo;
    private SeriesRepo seriesRepo;
    private VodRepo vodRepo;
    private ResourceCache resourceCache;
    private ChannelCacheStore channelCacheStore;
    private MovieSourceStore movieSourceStore;
    private GenreStore genreStore;
    private VideoStore videoStore;
    private ChannelDetailStore channelDetailStore;
    private WeatherStorage weatherStorage;

    /**
     * The anonymous delegate reads TABLES and exec directly, so creating and dropping always cover
     * the same list of tables.
     */
    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(1) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // IF NOT EXISTS lets the loop run over a file where some tables are already
                // present without failing.
                for (String table : TABLES) {
                    // The whole entry follows the keyword text, so the column list and any PRIMARY
                    // KEY clause go into the statement exactly as written.
                    exec(connection, "CREATE TABLE IF NOT EXISTS " + table);
                }
            }

            // No table declares foreign keys, so the drops can run in TABLES order without a
            // constraint stopping one.
            @Override
            public void dropAllTables(SQLiteConnection connection) {
                for (String table : TABLES) {
                    // The name is backquoted, and IF EXISTS skips tables never created, so a
                    // partly built file still drops without error.
                    exec(connection, "DROP TABLE IF EXISTS `" + table.substring(0, table.indexOf(' ')) + "`");
                }
            }
        };
    }

    /**
     * Runs one statement that returns no rows: prepare, step once, then close in finally so the
     * statement is released even when step throws, e.g. on a malformed definition.
     */
    private static void exec(SQLiteConnection connection, String sql) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Every accessor follows this pattern: synchronized on the database so two threads calling at
     * once cannot each build an instance, and later calls return the first one.
     */
    public synchronized LoaderHolder loaderHolder() {
        if (loaderHolder == null) loaderHolder = new LoaderHolder(this);
        return loaderHolder;
    }

    public synchronized ChannelLocal channelLocal() {
        if (channelLocal == null) channelLocal = new ChannelLocal(this);
        return channelLocal;
    }

    public synchronized ProgramLocal programLocal() {
        if (programLocal == null) programLocal = new ProgramLocal(this);
        return programLocal;
    }

    public synchronized CacheStore cacheStore() {
        if (cacheStore == null) cacheStore = new CacheStore(this);
        return cacheStore;
    }

    public synchronized PlaylistRepo playlistRepo() {
        if (playlistRepo == null) playlistRepo = new PlaylistRepo(this);
        return playlistRepo;
    }

    public synchronized VodInfoRepo vodInfoRepo() {
        if (vodInfoRepo == null) vodInfoRepo = new VodInfoRepo(this);
        return vodInfoRepo;
    }

    public synchronized RequestHolder requestHolder() {
        if (requestHolder == null) requestHolder = new RequestHolder(this);
        return requestHolder;
    }

    public synchronized StoreSource storeSource() {
        if (storeSource == null) storeSource = new StoreSource(this);
        return storeSource;
    }

    public synchronized HistoryRepo historyRepo() {
        if (historyRepo == null) historyRepo = new HistoryRepo(this);
        return historyRepo;
    }

    public synchronized FavoriteLocal favoriteLocal() {
        if (favoriteLocal == null) favoriteLocal = new FavoriteLocal(this);
        return favoriteLocal;
    }

    public synchronized ChannelRepo channelRepo() {
        if (channelRepo == null) channelRepo = new ChannelRepo(this);
        return channelRepo;
    }

    public synchronized SettingsRepo settingsRepo() {
        if (settingsRepo == null) settingsRepo = new SettingsRepo(this);
        return settingsRepo;
    }

    public synchronized SeriesRepo seriesRepo() {
        if (seriesRepo == null) seriesRepo = new SeriesRepo(this);
        return seriesRepo;
    }

    public synchronized VodRepo vodRepo() {
        if (vodRepo == null) vodRepo = new VodRepo(this);
        return vodRepo;
    }

    public synchronized ResourceCache resourceCache() {
        if (resourceCache == null) resourceCache = new ResourceCache(this);
        return resourceCache;
    }

    public synchronized ChannelCacheStore channelCacheStore() {
        if (channelCacheStore == null) channelCacheStore = new ChannelCacheStore(this);
        return channelCacheStore;
    }

    public synchronized MovieSourceStore movieSourceStore() {
        if (movieSourceStore == null) movieSourceStore = new MovieSourceStore(this);
        return movieSourceStore;
    }

    public synchronized GenreStore genreStore() {
        // The one object built from another accessor's result rather than the database: it shares
        // the HistoryRepo instance, and the nested historyRepo() call takes the same lock again,
        // which Java monitors allow since they are reentrant.
        if (genreStore == null) genreStore = new GenreStore(historyRepo());
        return genreStore;
    }

    public synchronized VideoStore videoStore() {
        if (videoStore == null) videoStore = new VideoStore(this);
        return videoStore;
    }

    public synchronized ChannelDetailStore channelDetailStore() {
        if (channelDetailStore == null) channelDetailStore = new ChannelDetailStore(this);
        return channelDetailStore;
    }

    public synchronized WeatherStorage weatherStorage() {
        if (weatherStorage == null) weatherStorage = new WeatherStorage(this);
        return weatherStorage;
    }
}
