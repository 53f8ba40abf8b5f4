package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Ktor's HttpStatement as compiled code runs it: execute takes the caller's continuation. */
class HttpCall(builder: HttpRequestBuilder, client: HttpClient) {
    private val statement = HttpStatement(builder, client)

    fun execute(continuation: Continuation<Any?>): Any? =
        (suspend { statement.execute() }).startCoroutineUninterceptedOrReturn(continuation)
}
