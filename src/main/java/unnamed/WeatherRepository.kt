/*
 * Serves forecast programmes from a local database and asks the API only on a miss or a stale
 * cache. The three lookup methods each query the store, call fetchForecastsForDate when nothing is
 * found, then query again and convert hits with UpProgram.fromEntity. fetchForecastsForDate skips
 * the request when rows exist and the cache holder reports them fresh. Otherwise it requests the
 * day with a UTC offset, keeps the items that start within the local day, writes them, and records
 * a cache time.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherRepository(
    val client: WeatherApi,
    val settings: WeatherLocal,
    val clock: CacheHolder,
    val locationRepository: AutoCompleteRepo
) {
    suspend fun fetchLocationId(): Int {
        // A missing store value, config or timeZone, or a non-numeric timeZone, all give 0.
        return this.locationRepository.store.fetch()?.config?.timeZone?.toIntOrNull() ?: 0
    }

    suspend fun fetchUtcOffsetHours(): Int {
        val locationId = this.fetchLocationId()
        // getOffset returns milliseconds, including daylight saving. For example, 19,800,000 ms
        // becomes 5.5 hours, which roundToInt turns into 6.
        val offsetHours = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000.0
        // For example, a stored value of 3 and a device offset of 1 hour give 2.
        return locationId - offsetHours.roundToInt()
    }

    suspend fun fetchDayForecast(region: Int, dayOffset: Long): Any? {
        val cachedDay = DbUtil.performSuspending(
            this.settings.dao.database, true, false, RegionTimeQuery(region, 1, dayOffset)
        ) as Programme?
        if (cachedDay != null) {
            return UpProgram.fromEntity(cachedDay)
        }
        // The fetch Result is discarded, so success or failure shows only through the second
        // query, and a miss returns null.
        this.fetchForecastsForDate(
            region = region,
            date = WeatherRepository.formatDate(dayOffset)
        )
        val refreshedDay = DbUtil.performSuspending(
            this.settings.dao.database, true, false, RegionTimeQuery(region, 1, dayOffset)
        ) as Programme?
        return refreshedDay?.let { UpProgram.fromEntity(it) }
    }

    suspend fun fetchForecastRange(region: Int, date: Long): Any? {
        var cachedDay: Programme? = this.settings.findProgramme(region, date) as Programme?
        if (cachedDay != null) {
            return UpProgram.fromEntity(cachedDay)
        }
        this.fetchForecastsForDate(
            region = region,
            date = WeatherRepository.formatDate(date)
        )
        cachedDay = this.settings.findProgramme(region, date) as Programme?
        if (cachedDay != null) {
            return UpProgram.fromEntity(cachedDay)
        }
        // Still missing: also load the following day before the last lookup.
        this.fetchForecastsForDate(
            region = region,
            date = WeatherRepository.formatDate(date + 86400L)
        )
        // The lookup key stays the original timestamp; only the fetched date moved one day (86400
        // s) ahead.
        cachedDay = this.settings.findProgramme(region, date) as Programme?
        return cachedDay?.let { UpProgram.fromEntity(it) }
    }

    suspend fun fetchForecastForTimestamp(timestamp: Long): Any? {
        val cachedDay = DbUtil.performSuspending(
            this.settings.dao.database, true, false, TimeQuery(1, timestamp)
        ) as Programme?
        if (cachedDay != null) {
            return UpProgram.fromEntity(cachedDay)
        }

        // A timestamp that MetadataParser cannot parse ends the lookup with null and no fetch.
        val cachedChannel = MetadataParser.parse(value = timestamp.toString()) ?: return null
        this.fetchForecastsForDate(
            region = cachedChannel.region,
            date = WeatherRepository.formatDate(cachedChannel.epochSeconds())
        )

        val cachedDay2 = DbUtil.performSuspending(
            this.settings.dao.database, true, false, TimeQuery(1, timestamp)
        ) as Programme?
        return cachedDay2?.let { UpProgram.fromEntity(it) }
    }

    suspend fun fetchForecastsForDate(region: Int, date: String): Result<Unit> {
        val queryParams = CacheKey(region, date)
        val cachedDay = DbUtil.performSuspending(
            this.settings.dao.database, true, false, RegionDateQuery(region, date, 2)
        ) as List<*>
        // Whether old rows exist also decides the outcome of a failed request below.
        val hasCachedEntries = cachedDay.isNotEmpty()
        // Stored entries that are still fresh need no request.
        if (hasCachedEntries && this.clock.isFresh(queryParams)) {
            return Result.success(Unit)
        }

        val utcOffset = this.fetchUtcOffsetHours()
        val api = this.client.api
        // The request runs on the IO dispatcher. Its result is cast to Outcome, so any other type
        // throws here.
        return when (val response = withContext(Dispatchers.IO) { ApiRequestLambda(api, api, region, date, utcOffset) } as Outcome<*>) {
            is ApiSuccess<*> -> {
                val offsetHours = (response.data as EpgGuideDto).result
                val parsedDate = SimpleDateFormat("ddMMyy", Locale.US).parse(date) ?: return Result.success(Unit)
                val clock = Calendar.getInstance()
                clock.time = parsedDate
                val dayStart = clock.clone() as Calendar
                dayStart.timeZone = TimeZone.getDefault()
                // Both clones are pinned to the local day's edges, 00:00:00.000 and 23:59:59.999.
                // On a day without a clock change, a start of 1,700,000,000 s gives an end of
                // 1,700,086,399 s after the division by 1000.
                dayStart[Calendar.HOUR_OF_DAY] = 0
                dayStart[Calendar.MINUTE] = 0
                dayStart[Calendar.SECOND] = 0
                dayStart[Calendar.MILLISECOND] = 0
                val dayStartEpoch = dayStart.timeInMillis / 1000
                val dayEnd = clock.clone() as Calendar
                dayEnd.timeZone = TimeZone.getDefault()
                dayEnd[Calendar.HOUR_OF_DAY] = 23
                dayEnd[Calendar.MINUTE] = 59
                dayEnd[Calendar.SECOND] = 59
                dayEnd[Calendar.MILLISECOND] = 999
                val dayEndEpoch = dayEnd.timeInMillis / 1000
                val forecasts = offsetHours.mapNotNull { forecast ->
                    if (forecast.utStart !in dayStartEpoch..dayEndEpoch) {
                        return@mapNotNull null
                    }
                    // The HH:mm strings use the device's default time zone.
                    val start = SimpleDateFormat("HH:mm", Locale.US).format(Date(forecast.utStart * 1000))
                    val end = SimpleDateFormat("HH:mm", Locale.US).format(Date(forecast.utEnd * 1000))
                    // The duration is end minus start in seconds, narrowed to Int.
                    Programme(forecast.id, region, date, forecast.utStart, forecast.utEnd, start, end, (forecast.utEnd - forecast.utStart).toInt(), forecast.utStart,
                        forecast.utEnd, start, end, forecast.utStart, forecast.utEnd, forecast.name, forecast.description, forecast.category, "", "", null, "")
                }
                val dao = this.settings.dao
                // The programmes are written in a transaction before the cache entry, so a cache
                // time is recorded only after the write call returns.
                DbUtil.inTransaction(dao.database, ReplaceProgrammes(dao, region, date, forecasts, null))
                val cacheDao = this.clock.dao
                DbUtil.performSuspending(
                    cacheDao.database, false, true,
                    DaoBlock(10, cacheDao, CacheEntry(queryParams.key, System.currentTimeMillis()))
                )
                Result.success(Unit)
            }
            is ApiFailure -> {
                // A failed request counts as success when older rows exist, so callers keep the
                // stale data. Only an empty store gives the error code and description.
                if (hasCachedEntries) {
                    Result.success(Unit)
                } else {
                    Result.failure(ErrorInfo(
                        newCode = response.error.code,
                        newDescription = response.error.description
                    ))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun formatDate(timestamp: Long): String {
            // The input is epoch seconds, formatted as ddMMyy in the default time zone, the same
            // pattern that fetchForecastsForDate parses back.
            return SimpleDateFormat("ddMMyy", Locale.US).format(Date(timestamp * 1000))
        }
    }
}
