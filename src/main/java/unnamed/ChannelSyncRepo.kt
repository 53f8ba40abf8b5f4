/*
 * Reads channel ids and stop times from the channels table and downloads each channel's guide for
 * a span of days into programs. From that guide it rebuilds epg_current and each channels row's
 * current programme. downloadGuide must have filled programs before refresh or findProgram can
 * find anything, because both look programmes up only there through programAt. Queries pass true,
 * false to runInTransaction and writes pass false, true. All times are epoch seconds.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Another name for this same class, not a separate type.
 */
typealias EpgSourceImpl = ChannelSyncRepo

/**
 * The EPG source over the app database: the channels with their current programme, the guide
 * (v2/epg_guide per channel and day) cached in programs, and epg_current, each channel's programme
 * now. It counts as ready once epg_current holds rows.
 */
class ChannelSyncRepo(
    val streamStore: StreamStore,
    loaderStore: LoaderStore,
    val channelDao: ChannelDao,
    cacheHolder: CacheHolder,
) : EpgSource {
    private val programs = EntityAdapter(2)

    override suspend fun isReady(): Boolean = runInTransaction(channelDao.store.db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM epg_current").use { it.step() && it.getLong(0) > 0 }
    }

    // Fetches each channel's guide for today and the days after it; the first failure is returned
    // and nothing is stored.
    override suspend fun downloadGuide(days: Int): Result<Unit> {
        val now = System.currentTimeMillis() / 1000L
        val rows = ArrayList<ProgramEntity>()
        for (channel in fetchChannels()) {
            for (day in 0 until days) {
                // Each day adds 86400 s to now. With days 3, a channel is asked for offsets 0,
                // 86400 and 172800 s; with days 0, nothing is fetched and an empty list is stored.
                // SimpleDateFormat uses the device's default time zone.
                val date = format("ddMMyy", now + day * 86400L)
                // Any reply other than ApiSuccess is cast to ApiFailure and returned at once, so
                // guides fetched before the failure are dropped.
                when (val response = ApiRequestLambda(streamStore.api, streamStore.api, channel.id, date, 0)) {
                    is ApiSuccess<*> -> (response.value as EpgGuideDto).result.mapTo(rows) { p ->
                        val start = format("HH:mm", p.utStart)
                        val end = format("HH:mm", p.utEnd)
                        // The duration is end minus start in seconds, narrowed to Int.
                        ProgramEntity(p.id, channel.id, date, p.utStart, p.utEnd, start, end, (p.utEnd - p.utStart).toInt(),
                            p.utStart, p.utEnd, start, end, p.utStart, p.utEnd, p.name, p.description, p.category, "", "", null, "")
                    }
                    else -> return Result.failure((response as ApiFailure).error)
                }
            }
        }
        // All rows are written in one transaction, and only after every request has succeeded.
        runInTransaction(channelDao.store.db, false, true) { connection -> programs.insertAll(connection, rows) }
        return Result.success(Unit)
    }

    // epg_current is rebuilt from the guide, and each channel gets its programme at now.
    override suspend fun refresh(now: Long) {
        val channels = fetchChannels()
        runInTransaction(channelDao.store.db, false, true) { connection ->
            connection.prepare("DELETE FROM epg_current").use { it.step() }
            for (channel in channels) {
                // A channel with no programme at now is skipped, so it gets no epg_current row and
                // its channels row keeps its previous programme.
                val p = programAt(connection, channel.id, now) ?: continue
                channelDao.programLocal.dao.insert(connection, EpgEntry(channel.id, p.utStart, p.utEnd, p.name, p.mainIcon))
                ChannelProgramUpdate(channel.id, p.utStart, p.utEnd, p.name, p.description).invoke(connection)
            }
        }
    }

    override suspend fun fetchChannels(): List<EpgChannel> = runInTransaction(channelDao.store.db, true, false) { connection ->
        connection.prepare("SELECT id, epgStop FROM channels").use { s ->
            val channels = ArrayList<EpgChannel>()
            while (s.step()) channels.add(EpgChannel(s.getLong(0).toInt(), s.getLong(1)))
            channels
        }
    }

    override suspend fun findProgram(channelId: Int, now: Long): EpgProgram? = runInTransaction(channelDao.store.db, true, false) { connection ->
        programAt(connection, channelId, now)?.let { EpgProgram(it.utStart, it.utEnd, it.name, it.description) }
    }

    private fun programAt(connection: SQLiteConnection, channelId: Int, now: Long): ProgramEntity? =
        ProgramQueries(channelId, 1, now).invoke(connection) as ProgramEntity?

    private fun format(pattern: String, seconds: Long): String = SimpleDateFormat(pattern, Locale.US).format(Date(seconds * 1000L))
}
