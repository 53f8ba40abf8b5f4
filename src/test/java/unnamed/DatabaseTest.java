/*
 * Builds a fresh AppDatabase and checks the DAO code against its tables. Rows go in either as raw
 * SQL through exec or through entity adapters through insertAll. Queries are objects handed to
 * DBUtil.performSuspending and run under runBlocking, so Java can wait for them. A read passes
 * readOnly true with no transaction, and a write passes readOnly false inside a transaction. Some
 * checks read back through db.getConnection() directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.lanlatro.androidtv.core.database.AppDatabase;

/** The first commit's DAO bodies on AppDatabase's schema, built as ServiceFactory case 13 builds it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private AppDatabase db;

    @Before
    public void buildDatabase() {
        RoomDatabaseBuilder builder = RoomBuilders.g(RuntimeEnvironment.getApplication(), AppDatabase.class, "acme_db");
        builder.n = false;
        builder.o = true;
        builder.p = false;
        db = (AppDatabase) builder.b();
    }

    /**
     * This blocks the test thread until the suspending Room call finishes and returns whatever the
     * block produced, which the tests then cast to the row type they expect.
     */
    private static Object perform(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<? super SQLiteConnection, ?> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation));
    }

    private static void insertAll(RoomDatabase db, EntityAdapter adapter, List<?> rows) throws InterruptedException {
        // Every row is written in one transaction, so a failing row leaves none of them stored.
        perform(db, false, true, connection -> {
            adapter.insertAll(connection, rows);
            return Unit.INSTANCE;
        });
    }

    /**
     * The from and to times fill every start and end column. The rating is null only for epgId 2
     * and 16 otherwise, which is what the time queries check.
     */
    private static ProgramEntity program(long epgId, int channelId, long from, long to, String name) {
        return new ProgramEntity(epgId, channelId, "2024-05-01", from, to, "10:00", "11:00", (int) (to - from), from, to,
                "10:00", "11:00", from, to, name, "about " + name, "news", "", "icon.png", epgId == 2 ? null : 16, "live");
    }

    /**
     * Arguments bind by position from index 1, Strings as text and everything else as a Number's
     * long; any other type fails the cast. One step runs the single statement.
     */
    private void exec(String sql, Object... args) throws InterruptedException {
        perform(db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof String) statement.bindText(i + 1, (String) args[i]);
                else statement.bindLong(i + 1, ((Number) args[i]).longValue());
            }
            statement.step();
            statement.close();
            return Unit.INSTANCE;
        });
    }

    @Test
    public void tvBookmarksComeWithTheirChannelIconOrNone() throws InterruptedException {
        // The row depends on the table's column order. The two bookmarks use channels 7 and 9, and
        // only channel 7 gets an icon row.
        String insert = "INSERT INTO tv_bookmark_permanent VALUES (?, ?, 30, 60, 5, 100, 200, 'd', ?, 'i', 'c', 'ch', 'ci', 0)";
        exec(insert, 1, 7, "News");
        exec(insert, 2, 9, "Film");
        exec("INSERT INTO channel_icon VALUES (?, ?, ?, NULL, NULL, NULL)", 7, "Seven", "seven.png");
        // Rows come back in insertion order: the bookmark on channel 7 carries its icon, while the
        // one on channel 9 comes back with null icon fields instead of being dropped.
        List<?> rows = (List<?>) perform(db, true, false, new DispatchFunction4(8));
        assertEquals(2, rows.size());
        TvBookmarkPermanentWithIcon withIcon = (TvBookmarkPermanentWithIcon) rows.get(0);
        assertEquals(Long.valueOf(7), withIcon.ciId);
        assertEquals("seven.png", withIcon.ciIconDefault);
        assertEquals(7, withIcon.bookmark.cid);
        TvBookmarkPermanentWithIcon without = (TvBookmarkPermanentWithIcon) rows.get(1);
        assertNull(without.ciId);
        assertNull(without.ciName);
    }

    @Test
    public void vodFavouritesComeInSortIndexOrderAndVodInfoKeepsTheNewestTwenty() throws InterruptedException {
        String favorite = "INSERT INTO vod_favorite VALUES (?, ?, ?, '', '', 0, 2020, '', '', '', '', 1, '', '')";
        // The rows go in as 2 then 1 in the second column and come back as First then Second, so
        // the read orders by that value and not by insertion.
        exec(favorite, 10, 2, "Second");
        exec(favorite, 11, 1, "First");
        List<?> favorites = (List<?>) perform(db, true, false, new ValueConverter(25));
        assertEquals("First", ((VodFavoriteEntity) favorites.get(0)).name);
        assertEquals("Second", ((VodFavoriteEntity) favorites.get(1)).name);

        for (int i = 1; i <= 25; i++) {
            exec("INSERT INTO vod_info (id, isFavorite, isSerial, passProtect, genres, videos, images, updatedAt)"
                    + " VALUES (?, 0, 0, 0, '[]', '[]', '[]', ?)", "m" + i, i);
        }
        // Twenty-five rows with updatedAt 1 to 25 are pruned to the newest twenty, so 20 remain
        // and the smallest updatedAt left is 25 - 20 + 1 = 6.
        perform(db, false, true, new ValueConverter(28));
        SQLiteStatement count = db.getConnection().prepare("SELECT COUNT(*), MIN(updatedAt) FROM vod_info");
        count.step();
        assertEquals(20, count.getLong(0));
        assertEquals(6, count.getLong(1));
        count.close();
    }

    @Test
    public void vodInfoWrittenThroughItsInsertAdapterReadsBackWithItsLists() throws InterruptedException {
        VodInfoRepo repo = db.vodInfoRepo();
        VodInfo info = new VodInfo("503", "Harbour", null, "about", 2021, 0, "UK", "p.png", null, "Drama", 50, false, true, 2,
                "7.1", null, null, false, Collections.singletonList(new NameValue("1", "Drama")),
                Arrays.asList(new ContentItem("9101", "hd"), new ContentItem("9102", null)),
                Collections.singletonList(new Image("slider", "http://i/1.jpg")), 1234L);
        perform(db, false, true, new DispatchFunction(21, repo, info));

        // The row is read back by id "503", and its list fields must equal those written; an
        // unknown id, "999", gives null rather than throwing.
        VodInfo read = (VodInfo) perform(db, true, false, new DispatchFunction(22, "503", repo));
        assertEquals("Harbour", read.name);
        assertEquals(info.genres, read.genres);
        assertEquals(info.videos, read.videos);
        assertEquals(info.images, read.images);
        assertEquals(1234L, read.updatedAt);
        assertNull(perform(db, true, false, new DispatchFunction(22, "999", repo)));
    }

    @Test
    public void programmesAreFoundByTime() throws InterruptedException {
        // Channel 7 has Morning from 1000 to 2000 and Noon from 2000 to 3000; channel 8 has Other
        // from 1000 to 3000.
        insertAll(db, db.weatherStorage().dao, Arrays.asList(
                program(1, 7, 1000, 2000, "Morning"), program(2, 7, 2000, 3000, "Noon"), program(3, 8, 1000, 3000, "Other")));

        // At 2500 on channel 7, Noon is found. Starting from 1500 with 2, the query moves past
        // Morning to Noon. At 3000 nothing is found, so a programme's end time is outside it.
        ProgramEntity now = (ProgramEntity) perform(db, true, false, new ProgramQueries(7, 1, 2500));
        assertEquals(2, now.epgId);
        assertEquals("Noon", now.name);
        assertEquals(3000, now.ut24End);
        assertEquals("11:00", now.t24End);
        assertNull(now.rating);

        ProgramEntity next = (ProgramEntity) perform(db, true, false, new ProgramQueries(7, 2, 1500));
        assertEquals("Noon", next.name);
        assertEquals(Integer.valueOf(16), ((ProgramEntity) perform(db, true, false, new ProgramQueries(8, 1, 1500))).rating);
        assertNull(perform(db, true, false, new ProgramQueries(7, 1, 3000)));
    }

    @Test
    public void currentProgrammeIsTheLatestStartedOne() throws InterruptedException {
        insertAll(db, db.programLocal().dao, Arrays.asList(
                new EpgEntry(7, 1000, 2000, "Morning", "a.png"), new EpgEntry(7, 1500, 2500, "Overlap", "b.png")));
        EpgEntry current = (EpgEntry) perform(db, true, false, new ProgramQueries(7, 0, 1700));
        assertEquals("Overlap", current.progname);
        assertEquals("b.png", current.mainIcon);
        assertEquals(2500, current.stop);
        assertNull(perform(db, true, false, new ProgramQueries(9, 0, 1700)));
    }

    @Test
    public void temporaryVodBookmarksComeBackInSortIndexOrder() throws InterruptedException {
        // parseToJsonElement returns a JsonArray, which is a List, so it can be compared with what
        // comes back.
        List videos = (List) Json.Default.parseToJsonElement("[{\"id\":5,\"position\":30}]");
        SeriesRepo dao = db.seriesRepo();
        // First is inserted second but comes back first, with its content id, pass and video list
        // intact.
        insertAll(db, dao.dao, Arrays.asList(
                new TemporaryBookmark(2, 0, 11, "Second", Collections.emptyList()), new TemporaryBookmark(1, 1, 10, "First", videos)));

        List<?> rows = (List<?>) perform(db, true, false, new BookmarkReader(dao, 0));
        assertEquals(2, rows.size());
        TemporaryBookmark first = (TemporaryBookmark) rows.get(0);
        assertEquals("First", first.name);
        assertEquals(10, first.contentId);
        assertEquals(1, first.pass);
        assertEquals(videos, first.videos);
        assertEquals("Second", ((TemporaryBookmark) rows.get(1)).name);
    }

    @Test
    public void genreStoreReplacesEveryGenre() throws InterruptedException {
        GenreStore store = db.genreStore();
        // Each replaceAll runs to completion under runBlocking; the second call must leave only
        // its own genre.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                store.replaceAll(new ArrayList<>(Arrays.asList(new GenreEntry("1", "Drama"), new GenreEntry("2", "Comedy"))), continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                store.replaceAll(new ArrayList<>(Collections.singletonList(new GenreEntry("3", "Horror"))), continuation));

        List<String> names = new ArrayList<>();
        SQLiteStatement statement = db.getConnection().prepare("SELECT name FROM genres");
        while (statement.step()) {
            names.add(statement.getText(0));
        }
        statement.close();
        assertEquals(Collections.singletonList("Horror"), names);
    }

    @Test
    public void tableFlowEmitsAgainAfterAWrite() throws InterruptedException {
        insertAll(db, db.programLocal().dao, Collections.singletonList(new EpgEntry(7, 1000, 2000, "Morning", "a.png")));
        // The flow reruns the query whenever epg_current changes. At 2500, Morning (1000 to 2000)
        // has already ended, so the first value is null.
        Flow<Object> flow = QueryHelper.createTableFilter(db, new String[] {"epg_current"}, new ProgramQueries(7, 0, 2500));
        List<Object> seen = Collections.synchronizedList(new ArrayList<>());
        // With the Unconfined dispatcher, the collector starts on this thread, so the first value
        // is recorded before launchIn returns and can be checked at once.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Job job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        }), scope);

        assertEquals(Collections.singletonList(null), seen);
        // Noon (2000 to 3000) covers 2500, so the write must produce a second value holding it by
        // the time insertAll returns.
        insertAll(db, db.programLocal().dao, Collections.singletonList(new EpgEntry(7, 2000, 3000, "Noon", "b.png")));
        assertEquals(2, seen.size());
        assertEquals("Noon", ((EpgEntry) seen.get(1)).progname);
        job.cancel(null);
    }
}
