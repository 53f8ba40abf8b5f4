package tv.lanlatro.androidtv

import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import tv.lanlatro.androidtv.mainActivity.MainActivity
import unnamed.AppComponent
import unnamed.Bookmark
import unnamed.ComposeView
import unnamed.SessionRepository

/** The app as the UI tests drive it, as ./start does: the API stand-in on 127.0.0.1, MainActivity, remote keys and the printed screen. */
class Remote {
    /**
     * startServer must run before anything that talks to the API, and stopServer must run after
     * it.
     */
    lateinit var server: ApiServer
    /**
     * Set by launch. screen and press throw before launch has run.
     */
    lateinit var controller: ActivityController<MainActivity>

    fun startServer() {
        // Port 0 lets the operating system choose a free port.
        server = ApiServer.start(0)
        System.setProperty("api.server", "http://127.0.0.1:${server.port()}")
    }

    fun stopServer() {
        server.stop()
        // Cleared so that a later test does not pick up a stopped server's address.
        System.clearProperty("api.server")
    }

    fun graph() = (RuntimeEnvironment.getApplication() as LanlatroApplication).componentManager.getValue() as AppComponent

    /** The session as login stores it, so Main opens without Login. */
    fun storeSession(id: Int) = runBlocking { (graph().sessionRepository.get() as SessionRepository).saveSession(Bookmark(1, id)) }

    fun launch() {
        // setup runs create, start, postCreate, resume and visible in one call.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun screen(): String =
        (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).printTree()

    /** Runs the main looper until it has stayed idle for [quietMs] and [done] holds, at most 5 s. */
    fun settle(quietMs: Long = 30, done: () -> Boolean = { true }) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        var quietSince = System.currentTimeMillis()
        // The loop keeps going while the looper has not yet been quiet for quietMs, or while done
        // is false. It ends after 5 s regardless and returns silently, so callers check the screen
        // themselves.
        while ((System.currentTimeMillis() - quietSince < quietMs || !done()) && System.currentTimeMillis() < end) {
            if (!looper.isIdle) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(5)
        }
    }

    /** Settles until [text] is (or, with [shown] false, is no longer) on the screen, at most 5 s. */
    fun waitFor(text: String, shown: Boolean = true) {
        val end = System.currentTimeMillis() + 5000
        // Each round settles with 100 ms of quiet before the screen is checked again.
        while (screen().contains(text) != shown && System.currentTimeMillis() < end) settle(100)
    }

    /** Presses the key [times] times, settling after each (until [until] shows, when given). */
    fun press(code: Int, times: Int = 1, quietMs: Long = 30, until: String = "") = repeat(times) {
        val view = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        // With an empty until the condition holds at once, so the press only waits for quiet.
        settle(quietMs) { until.isEmpty() || screen().contains(until) }
    }

    /** Keys as R, L, U, D, C (centre) and B (back), each optionally repeated ("R9" is nine rights), or a digit. */
    fun keys(spec: String) {
        // Tokens must be separated by single spaces, because an empty token has no first character
        // to read.
        for (token in spec.split(" ")) {
            val code = when (token[0]) {
                'R' -> KeyEvent.KEYCODE_DPAD_RIGHT
                'L' -> KeyEvent.KEYCODE_DPAD_LEFT
                'U' -> KeyEvent.KEYCODE_DPAD_UP
                'D' -> KeyEvent.KEYCODE_DPAD_DOWN
                'C' -> KeyEvent.KEYCODE_DPAD_CENTER
                'B' -> KeyEvent.KEYCODE_BACK
                else -> KeyEvent.KEYCODE_0 + token.toInt()
            }
            // For example, "R9" presses right nine times and "D" presses down once. A digit token
            // such as "5" presses KEYCODE_0 plus 5, because Android's digit keycodes are
            // consecutive, and it is never repeated.
            press(code, if (token.length > 1 && !token[0].isDigit()) token.substring(1).toInt() else 1)
        }
    }
}
