/*
 * Builds a Kotlin Duration from an Int or Long count and a time unit.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.toDuration

/** stdlib's Int/Long.toDuration. */
object Durations {
    fun of(value: Int, unit: TimeUnitKind): Duration = value.toDuration(unit)

    fun of(value: Long, unit: TimeUnitKind): Duration = value.toDuration(unit)
}
