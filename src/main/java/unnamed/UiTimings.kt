/*
 * Keeps the focus delay as a Kotlin Duration, so callers need no unit conversion.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** How long the list picker waits before it moves the focus (the 7000 ms of ListPickerUtils.TIMEOUT). */
object UiTimings {
    val focusDelay: Duration = 7000.milliseconds
}
