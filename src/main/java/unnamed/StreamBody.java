/*
 * An outgoing request body that streams its content as a ByteReadChannel. Its length comes from
 * the request's Content-Length header and its type from the given mediaType. The constructor used
 * fixes kind. The PipelineContext constructor needs content to be a ByteReadChannel, and the
 * HttpRequestBuilder constructor needs an InputStream. A mismatch shows up only when readFrom
 * casts the content.
 */
package unnamed;

import java.io.InputStream;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.pipeline.PipelineContext;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.RawSourceChannel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.io.JvmCoreKt;

/**
 * Kind 0 holds a ByteReadChannel; kind 1 holds an InputStream that readFrom() wraps on each call.
 */
public final class StreamBody extends OutgoingContent.ReadChannelContent {
    public final int kind;
    public final Object message;
    public final Long contentLength;
    public final ContentType contentType;

    public StreamBody(PipelineContext requestHolder, ContentType mediaType, Object content) {
        kind = 0;
        this.message = content;
        // The pipeline context must hold an HttpRequestBuilder, or this cast throws
        // ClassCastException.
        String str = ((HttpRequestBuilder) requestHolder.getContext()).getHeaders().get("Content-Length");
        // A missing Content-Length leaves the length null; a header that is not a decimal long
        // throws NumberFormatException. A null mediaType falls back to application/octet-stream.
        this.contentLength = str != null ? Long.valueOf(Long.parseLong(str)) : null;
        this.contentType = mediaType != null ? mediaType : ContentType.Application.INSTANCE.getOctetStream();
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final ByteReadChannel readFrom() {
        switch (kind) {
            case 0:
                // Each call returns the same channel, so the body can be streamed only once.
                return (ByteReadChannel) this.message;
            default:
                InputStream inputStream = (InputStream) this.message;
                // Each call builds a new channel over the same InputStream, read on the IO
                // dispatcher. A second call therefore resumes wherever the stream was left, not at
                // its start.
                return new RawSourceChannel(JvmCoreKt.asSource(inputStream), Dispatchers.getIO());
        }
    }

    public StreamBody(HttpRequestBuilder requestBuilder, ContentType mediaType, Object content) {
        kind = 1;
        this.message = content;
        String str = requestBuilder.getHeaders().get("Content-Length");
        // This follows the same header rules as the other constructor. Example: "42" gives 42L,
        // and "abc" throws NumberFormatException.
        this.contentLength = str != null ? Long.valueOf(Long.parseLong(str)) : null;
        this.contentType = mediaType != null ? mediaType : ContentType.Application.INSTANCE.getOctetStream();
    }
}
