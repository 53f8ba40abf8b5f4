package unnamed

import java.io.InputStream
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Turns a plain request body into outgoing content and passes it on. */
internal val renderRequestBody: suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { body ->
    if (context.headers[HttpHeaders.Accept] == null) {
        context.headers.append(HttpHeaders.Accept, "*/*")
    }
    val contentType = context.contentTypeOrNull()

    val content: OutgoingContent? = when (body) {
        is String -> TextContent(body, contentType ?: ContentType.Text.Plain)
        is ByteArray -> BytesContent(contentType, body)
        is ByteReadChannel -> ChannelContent(this, contentType, body)
        is OutgoingContent -> body
        else -> {
            // InputStream is checked only after all the other body types.
            if (body is InputStream) {
                ChannelContent(context, contentType, body)
            } else {
                null
            }
        }
    }
    if (content?.contentType != null) {
        // The outgoing content now carries its own content type, so the header is dropped to avoid
        // sending it twice.
        context.headers.remove(HttpHeaders.ContentType)
        defaultTransformLogger.info(
            "Transformed with default transformers request body for " +
                "${context.url} from ${body::class}",
        )
        proceedWith(content)
    }
}

/** Hands a response body channel on as an [InputStream] when that type is expected. */
internal val receiveInputStream:
    suspend PipelineContext<HttpResponseContainer, HttpClientCall>.(HttpResponseContainer) -> Unit = { container ->
    val info = container.expectedType
    val body = container.response
    if (body is ByteReadChannel && info.type == InputStream::class) {
        val job = context.coroutineContext[Job]
        val stream = StreamAdapter(1, StreamAdapter(0, body))
        proceedWith(HttpResponseContainer(info, stream))
    }
}

/** Notifies the client's handlers when receiving the response fails, then rethrows. */
internal fun receiveFailureHandler(
    client: HttpClient,
): suspend PipelineContext<HttpResponseContainer, HttpClientCall>.(HttpResponseContainer) -> Unit = {
    try {
        // Handlers are notified only when the later stages throw. The cause is rethrown so the
        // failure still reaches the caller.
        proceed()
    } catch (cause: Throwable) {
        val monitor = client.monitor
        context.response
        notifyHandlers((monitor.handlers as EventHandlerMap).get(ResponseReceiveFailed))
        throw cause
    }
}

/** Waits a second before emitting the state of a result that is to be retried. */
internal val emitAfterRetryDelay: suspend FlowCollector<LoadState>.(LoadResult) -> Unit = { result ->
    if (result is RetryableResult) {
        // Only retryable results wait 1000 ms; all other results are emitted at once.
        delay(1000L.milliseconds)
    }
    emit(result.toState())
}

internal fun requestHook(
    handler: suspend (RequestHookContext, Any, Any) -> Unit,
): suspend PipelineContext<Any, Any>.(Any) -> Unit = {
    handler(RequestHookContext(), context, subject)
}

internal fun contextHook(handler: suspend (Any) -> Unit): suspend PipelineContext<Any, Any>.(Any) -> Unit = {
    handler(context)
}

/** Lets [handler] replace the request body; a `null` result keeps the body as it is. */
internal fun transformBodyHook(
    handler: suspend (BodyTransformContext, Any, Any, TypeInfo?) -> OutgoingContent?,
): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = {
    val content = handler(
        BodyTransformContext(),
        context,
        subject,
        context.attributes.getOrNull(BodyTypeKey) as TypeInfo?,
    )
    if (content != null) {
        // When the handler returns null, proceedWith is skipped and the subject stays unchanged.
        proceedWith(content)
    }
}

/** Emits the first status that is not [IdleStatus], or [IdleStatus] when there is none. */
internal val firstActiveStatus: suspend FlowCollector<SourceStatus>.(Array<SourceStatus>) -> Unit = { statuses ->
    emit(statuses.firstOrNull { it != IdleStatus } ?: IdleStatus)
}
