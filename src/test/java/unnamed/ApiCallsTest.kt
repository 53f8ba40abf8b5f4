package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class ApiCallsTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic fun start() {
            server = ApiServer.start(0)
            System.setProperty("api.server", "http://127.0.0.1:${server.port()}")
        }

        @AfterClass @JvmStatic fun stop() {
            server.stop()
            System.clearProperty("api.server")
        }

        val api = ApiContext(HttpClient(OkHttp) { engine { addInterceptor(ApiHostRedirect) } }, Json, JsonConfig())
    }

    @Test
    fun channelListIsLoadedAndDecoded() = runBlocking {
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
}
