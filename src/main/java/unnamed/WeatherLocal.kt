package unnamed

import androidx.room.util.performSuspending

/** The programs table as WeatherRepository reads it. */
class WeatherLocal(val dao: WeatherStorage) {
    /** The channel's first programme starting at [time] or later, or null. */
    suspend fun findProgramme(channelId: Int, time: Long): Any? =
        performSuspending(dao.db, true, false, ProgramQueries(channelId, 2, time))
}
