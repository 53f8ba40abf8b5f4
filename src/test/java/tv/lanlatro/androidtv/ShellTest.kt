package tv.lanlatro.androidtv

import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import tv.lanlatro.androidtv.mainActivity.MainActivity
import unnamed.ComposeView

/**
 * What a user sees first, driven with remote keys as ./start drives it: splash, Login, the
 * on-screen keyboard, a wrong and a right password, Main, a restart with the stored session, logout.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private lateinit var server: ApiServer
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("api.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.server")
    }

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    private fun screen(): String {
        val content = controller.get().findViewById<ViewGroup>(android.R.id.content)!!
        return (content.getChildAt(0) as ComposeView).printTree()
    }

    private fun settle(quietMs: Long = 30) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < quietMs && System.currentTimeMillis() < end) {
            if (!looper.isIdle) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(5)
        }
    }

    /** Keys as R, L, U, D, C (centre) and B (back), each optionally repeated: "R9" is nine rights. */
    private fun keys(spec: String) {
        for (token in spec.split(" ")) {
            val code = when (token[0]) {
                'R' -> KeyEvent.KEYCODE_DPAD_RIGHT
                'L' -> KeyEvent.KEYCODE_DPAD_LEFT
                'U' -> KeyEvent.KEYCODE_DPAD_UP
                'D' -> KeyEvent.KEYCODE_DPAD_DOWN
                'C' -> KeyEvent.KEYCODE_DPAD_CENTER
                else -> KeyEvent.KEYCODE_BACK
            }
            repeat(if (token.length > 1) token.substring(1).toInt() else 1) {
                val view = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
                view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                settle()
            }
        }
    }

    /** Centre on the focused Sign in, then waits for the API's answer to show. */
    private fun signIn(until: String) {
        keys("D3 C")
        val end = System.currentTimeMillis() + 5000
        while (!screen().contains(until) && System.currentTimeMillis() < end) settle(100)
    }

    @Test
    fun splashLoginWithTheKeyboardMainRestartAndLogout() {
        launch()
        assertTrue(screen().contains("\"Login: \""))
        // "demo" on the keyboard as the login, and again as the password: a wrong one.
        keys("D C D3 R5 C R C D C R3 C B")
        keys("D2 C D2 R5 C R C D C R3 C B")
        assertTrue(screen(), screen().contains("\"Login: demo\"") && screen().contains("\"Password: ****\""))
        signIn("Wrong login or password")
        assertTrue(screen().contains("\"Wrong login or password\""))
        // "123" added through the keyboard's 123 layout makes it demo123.
        keys("U C D2 R9 D3 C U3 L9 C R C R C B")
        signIn("Logout")
        assertTrue(screen(), screen().contains("\"[Home]\"") && screen().contains("\"Logout\""))

        controller.pause().stop().destroy()
        launch()
        assertTrue("a stored session skips Login", screen().contains("\"Logout\""))
        // Down past Home's rows to Logout.
        repeat(80) { if (!screen().contains("> \"Logout\"")) keys("D") }
        keys("C")
        assertTrue(screen().contains("\"Login: \""))
        controller.pause().stop().destroy()
        launch()
        assertFalse(screen().contains("\"Logout\""))
        assertTrue(screen().contains("\"Login: \""))
    }
}
