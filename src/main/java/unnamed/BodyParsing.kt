package unnamed

/** Served helpers under one merged name: kotlinx.coroutines' delay. */
object BodyParsing {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
