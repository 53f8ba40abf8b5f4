/*
 * Tests the app's API calls end to end against a local HTTP server that Remote starts once before
 * the class's tests and stops after them. Each test takes the ApiContext from Remote's graph, runs
 * one or more call objects and casts the reply to ApiSuccess or ApiFailure to check the decoded
 * DTOs or the server's error. The tests share that one server, so a favourite or bookmark set by
 * one test stays visible to the others. againstADownServer temporarily points the api.server
 * system property at a throwaway server that answers 503, and then points it back at Remote's
 * server.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.lanlatro.androidtv.Remote

@RunWith(RobolectricTestRunner::class)
class ApiCallsTest {
    companion object {
        /**
         * One Remote, and so one server, is shared by every test in the class.
         */
        val remote = Remote()

        @BeforeClass @JvmStatic fun start() = remote.startServer()

        @AfterClass @JvmStatic fun stop() = remote.stopServer()

    }

    // The ApiContext of the app's graph: case 3 over case 4's HttpClient and case 6's Json.
    private val api get() = remote.graph().apiContext.get() as ApiContext

    @Test
    fun channelListIsLoadedAndDecoded() = runBlocking {
        // A wrong reply type makes the cast throw a ClassCastException, which fails the test.
        val result = ChannelListLoader(api, api, 0, null)()
        val dto = (result as ApiSuccess).value
        assertEquals(listOf("News", "Movies"), dto.groups.map { (it as ChannelGroupDto).name })
        assertEquals(101, (dto.groups[0] as ChannelGroupDto).channels[0].id)
        assertTrue(dto.servertime > 0)
    }

    @Test
    fun loginSucceedsAndAWrongPasswordGivesTheServersError() = runBlocking {
        val ok = SendApiRequest(0, api, api, "demo", "demo123").invoke(this)
        assertTrue(ok is ApiSuccess<*> && ok.value is LoginDto)
        val failed = SendApiRequest(0, api, api, "demo", "wrong").invoke(this) as ApiFailure
        assertEquals(1, failed.error.code)
        assertEquals("Wrong login or password", failed.error.message)
    }

    @Test
    fun loginSendsTheCredentialsInTheBodyAndNotInTheAddress() = runBlocking {
        // The initial value is not null, so a null afterwards proves that the handler ran and the
        // request address had no query string.
        var query: String? = "none received"
        var body = ""
        // The down server answers 503, so the call's result is ignored and only the captured
        // request is checked.
        againstADownServer({ query = it.requestURI.rawQuery; body = String(it.requestBody.readBytes()) }) {
            SendApiRequest(0, api, api, "demo", "demo123").invoke(this)
        }
        assertEquals(null, query)
        assertEquals("login=demo&pass=demo123&device=apple", body)
    }

    @Test
    fun aFavouriteSetOnAPlaceShowsInTheFavouritesReply() = runBlocking {
        val set = (SetFavoriteCoroutine(api, 3, api, 102).run() as ApiSuccess<*>).value as ChannelFavoritesDto
        assertTrue(set.favorites.any { (it as ChannelFavoriteItemDto).place == "3" })
        val read = (ApiResponseFetcher(api, api, 1).execute() as ApiSuccess<*>).value as ChannelFavoritesDto
        // Maps each place to its channel id: place "3" shows the favourite set on 82, and place
        // "1" shows one that was already there.
        val places = read.favorites.associate { (it as ChannelFavoriteItemDto).place to it.channelId }
        assertEquals("102", places["3"])
        assertEquals("101", places["1"])
    }

    @Test
    fun vodRepliesAreDecoded() = runBlocking {
        val search = (RemoteApiCall(api, api, "harbour").search() as ApiSuccess).value
        assertEquals(listOf("Harbour Town"), search.result!!.vod!!.rows.map { (it as VodCardDto).name })

        val info = (RemoteApiCall(api, api, "503").loadVodInfo() as ApiSuccess).value.series!!
        assertEquals("1", info.serial)
        assertEquals(listOf("Drama", "Series"), info.genres.map { it.name })
        assertEquals(listOf("9101", "9102", "9201"), info.episodes.map { it.id })

        val seasons = (RemoteApiCall(api, api, "503").loadSeasons() as ApiSuccess).value
        // The sizes 2 and 1 match the episode ids checked on 98: 9101 and 9102 in one season, and
        // 9201 in the other.
        assertEquals(listOf(2, 1), seasons.result.map { it.episodes.size })
        val rates = (RemoteApiCall(api, api, "").getUserRates() as ApiSuccess).value
        assertEquals(listOf("501"), rates.result.map { (it as UserRateDto).id })
        assertEquals("http://127.0.0.1:8091/vod/9001.mp4", (RemoteApiCall(api, api, "9001").getUrl() as ApiSuccess).value.url)

        // The generated state machine runs as the coroutine machinery starts a suspend lambda.
        val set = SetBookmarkLambda(api, null, api, 1, 502, 9002, 300, 5700)
        // The block receives runBlocking's continuation, and any return value other than
        // COROUTINE_SUSPENDED becomes the result at once.
        val reply = suspendCoroutineUninterceptedOrReturn<Any?> { set.j(this, it) }
        assertTrue((reply as ApiSuccess<*>).value.let { it as VodBookmarkSetDto }.success)
    }

    @Test
    fun errorReplyGivesFailure() = runBlocking {
        val error = (RemoteApiCall(api, api, "999").addFavorite() as ApiFailure).error
        assertEquals(5, error.code)
        assertEquals("Unknown video 999", error.message)
    }

    @Test
    fun aNon2xxStatusIsAFailureNamingIt() = runBlocking {
        againstADownServer {
            assertEquals("HTTP 503", (ChannelListLoader(api, api, 0, null)() as ApiFailure).error.message)
        }
    }

    /** Runs [block] with the API pointed at a server that shows each request to [seen] and answers 503. */
    private inline fun againstADownServer(crossinline seen: (HttpExchange) -> Unit = {}, block: () -> Unit) {
        // Port 0 lets the system pick a free port, which 131 reads back through down.address.
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of -1 sends the headers with no body.
        down.createContext("/") { seen(it); it.sendResponseHeaders(503, -1); it.close() }
        down.start()
        System.setProperty("api.server", "http://127.0.0.1:${down.address.port}")
        try {
            block()
        } finally {
            // Because this is in finally, an assertion that fails inside block still stops the
            // down server and restores the address for later tests.
            down.stop(0)
            System.setProperty("api.server", "http://127.0.0.1:${remote.server.port()}")
        }
    }
}
