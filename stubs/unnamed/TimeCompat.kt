// Stand-in for the java.time desugaring helpers: an instant at UTC, and a local date-time as yyyy-MM-dd.
package unnamed

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object TimeCompat {
    fun atUtc(instant: Instant): OffsetDateTime = instant.atOffset(ZoneOffset.UTC)

    fun format(time: LocalDateTime): String = DateTimeFormatter.ISO_LOCAL_DATE.format(time)
}
