/*
 * Sets the JVM's default time zone once per test run, before any test starts, using the current
 * UTC hour.
 */
package tv.lanlatro.androidtv

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's listener for the test run. The API stand-in places its programmes from the current hour and the app files them
 * under their local day, so the tests run in the zone, chosen once at the start from that hour, whose clock reads mid-day.
 */
class TestZone : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Twelve minus the UTC hour puts local noon at the current hour: at 03 UTC this gives
        // GMT+9, and at 20 UTC it gives GMT-8. "%+d" always writes the sign.
        val zone = "GMT%+d".format(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)
        System.setProperty("user.timezone", zone)
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
    }
}
