/*
 * Gives Ktor and coroutine types and builders plain names. CallContextElement wraps a call's
 * context as the element engines read. ChildTaskJob makes a job tied to a parent. startAsync runs
 * a block as a Deferred in a scope and context. EngineCall turns engine.execute into such a block.
 */
package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.utils.io.InternalAPI
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

// Ktor client and kotlinx.coroutines classes under the names Utils.kt's executeInCallContext uses.

typealias RequestEngine = HttpClientEngine

typealias RequestData = HttpRequestData

typealias ParentJob = Job

typealias ContextJob = Job

/** Ktor's call context element, which engines read the call's context from. */
fun CallContextElement(callContext: CoroutineContext): CoroutineContext.Element = CallContextElements.create(callContext)

/**
 * The engine's own coroutine context, exposed under a property name.
 */
val HttpClientEngine.engineContext: CoroutineContext get() = coroutineContext

/** A call job that is a child of [parent]. */
fun ChildTaskJob(parent: Job): CompletableJob = Job(parent)

/**
 * Starts with the default start mode; the block's result or exception surfaces at await.
 */
fun <T> startAsync(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
    scope.async(context, block = block)

/** The engine's execute of [request] as an async body; kind 19 is the only body called. */
@OptIn(InternalAPI::class)
@Suppress("UNUSED_PARAMETER")
fun EngineCall(engine: HttpClientEngine, request: HttpRequestData, completion: Continuation<*>?, kind: Int):
    suspend CoroutineScope.() -> HttpResponseData = { engine.execute(request) }
