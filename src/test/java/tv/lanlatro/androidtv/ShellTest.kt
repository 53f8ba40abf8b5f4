/*
 * Walks a user from a cold start to logout using the key strings that Remote.keys parses. Text is
 * entered on the on-screen keyboard, a wrong password must show the server's error, and the right
 * one must reach Main. The activity is then destroyed and relaunched twice: first to prove that
 * the stored session skips Login, then, after logout, to prove that it is gone. Assertions read
 * the printed tree for quoted labels.
 */
package tv.lanlatro.androidtv

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What a user sees first, driven with remote keys as ./start drives it: splash, Login, the
 * on-screen keyboard, a wrong and a right password, Main, a restart with the stored session, logout.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val remote = Remote()
    /**
     * This is read through Remote on every use, so after a relaunch it refers to whatever
     * controller Remote holds at that point.
     */
    private val controller get() = remote.controller

    @Before
    fun start() = remote.startServer()

    @After
    fun stop() = remote.stopServer()

    private fun launch() {
        remote.launch()
        remote.settle()
    }

    private fun screen() = remote.screen()

    /** Keys as R, L, U, D, C (centre) and B (back), each optionally repeated: "R9" is nine rights. */
    private fun keys(spec: String) = remote.keys(spec)

    /** Centre on the focused Sign in, then waits for the API's answer to show. */
    private fun signIn(until: String) {
        keys("D3 C")
        // waitFor blocks until the text appears in the tree, so the assertion that follows sees
        // the API's reply rather than the screen before it.
        remote.waitFor(until)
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

        // Pausing, stopping and destroying the activity ends it as the system would, so the next
        // launch starts fresh and can only know the user from what was stored.
        controller.pause().stop().destroy()
        launch()
        assertTrue("a stored session skips Login", screen().contains("\"Logout\""))
        // Down past Home's rows to Logout.
        repeat(80) { if (!screen().contains("> \"Logout\"")) keys("D") }
        keys("C")
        assertTrue(screen().contains("\"Login: \""))
        controller.pause().stop().destroy()
        launch()
        // After logout and a restart, Login must show again, so logging out has to clear the
        // stored session too.
        assertFalse(screen().contains("\"Logout\""))
        assertTrue(screen().contains("\"Login: \""))
    }
}
