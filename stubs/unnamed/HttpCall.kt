// Ktor's HttpStatement under the merged name the files use, called with an explicit continuation:
// execute (and run, the name the state-machine copy re-enters it by) sends the request and reads
// the whole response. Other
// callers use the name for Lottie's JsonReader.Options (of), a Compose holder (HttpCall(source))
// and a MediaCodec callback; those roles are not written here.
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class HttpCall(request: HttpRequestBuilder, client: HttpClient) {
    private val statement = HttpStatement(request, client)

    fun execute(continuation: Continuation<Any?>): Any? =
        suspend { statement.execute() }.startCoroutineUninterceptedOrReturn(continuation)

    fun run(continuation: Continuation<Any?>): Any? = execute(continuation)
}
