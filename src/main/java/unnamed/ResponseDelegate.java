/*
 * An HttpResponse built either from raw HttpResponseData (kind 0) or from a saved call's bytes
 * plus an earlier response (kind 1). The metadata is copied once at construction, and the getters
 * return it unchanged. kind decides how body is read: it holds a ByteReadChannel for kind 0 and a
 * byte array for kind 1. The fields are read by getters with other names. status holds the
 * coroutine context, version the status code, protocol the protocol version, headers and trailers
 * the request and response times, and contentType the headers.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.call.SavedHttpCall;
import io.ktor.client.request.HttpResponseData;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;

public final class ResponseDelegate extends HttpResponse {
    public final int kind;
    public final HttpClientCall delegate;
    public final CoroutineContext status;
    public final HttpStatusCode version;
    public final HttpProtocolVersion protocol;
    public final GMTDate headers;
    public final GMTDate trailers;
    public final Object body;
    public final Headers contentType;

    /**
     * Kind 0 takes the call, the context, the status, the version, both times and the headers
     * straight from the response data, so the getters reflect that data as it was at construction.
     */
    public ResponseDelegate(HttpClientCall delegate, HttpResponseData responseBuilder) {
        kind = 0;
        this.delegate = delegate;
        this.status = responseBuilder.getCallContext();
        this.version = responseBuilder.getStatusCode();
        this.protocol = responseBuilder.getVersion();
        this.headers = responseBuilder.getRequestTime();
        this.trailers = responseBuilder.getResponseTime();
        Object obj = responseBuilder.getBody();
        // Any body that is not a ByteReadChannel becomes null and then falls to the empty channel below.
        if (!(obj instanceof ByteReadChannel)) {
            obj = null;
        }
        ByteReadChannel bufferedSource = (ByteReadChannel) obj;
        if (bufferedSource == null) {
            // Bodies that are not channels are replaced by the empty channel.
            bufferedSource = ByteReadChannel.Companion.getEmpty();
        }
        this.body = bufferedSource;
        this.contentType = responseBuilder.getHeaders();
    }

    @Override
    public final Headers getHeaders() {
        return this.contentType;
    }

    @Override
    public final ByteReadChannel getRawContent() {
        // Kind 0 returns the stored channel itself; kind 1 wraps the stored bytes in a new channel
        // on every call.
        switch (kind) {
            case 0:
                // Every caller gets the same channel object, so bytes consumed by one reader are
                // gone for the next.
                return (ByteReadChannel) this.body;
            default:
                byte[] bytes = (byte[]) this.body;
                // A fresh channel over the whole array means each reader of a kind-1 response
                // starts from byte 0 and sees the full body.
                return ByteChannelCtorKt.ByteReadChannel(bytes, 0, bytes.length);
        }
    }

    @Override
    public final GMTDate getRequestTime() {
        return this.headers;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.status;
    }

    @Override
    public final GMTDate getResponseTime() {
        return this.trailers;
    }

    @Override
    public final HttpStatusCode getStatus() {
        return this.version;
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return this.protocol;
    }

    @Override
    public final HttpClientCall getCall() {
        return this.delegate;
    }

    /**
     * body keeps the given array itself and must stay a byte[], because kind 1 sends getRawContent
     * to the array branch. All metadata except the call is taken from httpResponse.
     */
    public ResponseDelegate(SavedHttpCall byteArraySource, byte[] bytes, HttpResponse httpResponse) {
        kind = 1;
        this.delegate = byteArraySource;
        this.body = bytes;
        this.version = httpResponse.getStatus();
        this.protocol = httpResponse.getVersion();
        this.headers = httpResponse.getRequestTime();
        this.trailers = httpResponse.getResponseTime();
        this.contentType = httpResponse.getHeaders();
        this.status = httpResponse.getCoroutineContext();
    }
}
