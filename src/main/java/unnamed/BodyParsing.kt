/*
 * Gathers delay, bodyAsText and nullable under one object. The suspend delay is called directly.
 * The forms that take a Continuation start a suspend lambda with the caller's continuation. They
 * return COROUTINE_SUSPENDED when it suspends, and the result otherwise.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Served helpers under one merged name: kotlinx.coroutines' delay, Ktor's bodyAsText and
 * kotlinx.serialization's nullable; the forms that take a continuation are for compiled callers.
 */
object BodyParsing {
    /**
     * Suspends the coroutine for timeMillis without blocking the thread.
     */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /**
     * The caller's continuation is resumed when the delay ends.
     */
    fun delay(duration: Duration, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.delay(duration) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Reads the whole response body, decoding it with the given charset.
     */
    fun bodyAsText(response: HttpResponse, charset: Charset, continuation: Continuation<Any?>): Any? =
        (suspend { response.bodyAsText(charset) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The cast to a non-null type is needed to reach the nullable extension. The resulting
     * serializer accepts null as well.
     */
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
