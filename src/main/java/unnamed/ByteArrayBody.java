/*
 * Ktor outgoing body that serves a stored byte array. It reports a content length fixed at
 * construction and a content type that defaults to octet-stream.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;

public final class ByteArrayBody extends OutgoingContent.ByteArrayContent {
    public final Object bytes;
    public final ContentType contentType;
    public final long contentLength;

    public ByteArrayBody(ContentType contentType, Object bytes) {
        this.bytes = bytes;
        // Falls back to the binary content kind when none is given.
        if (contentType == null) {
            ContentType.Application companion = ContentType.Application.INSTANCE;
            contentType = companion.getOctetStream();
        }
        this.contentType = contentType;
        // bytes must be a byte[]: any other object fails this cast with ClassCastException, and
        // null throws NullPointerException.
        this.contentLength = ((byte[]) bytes).length;
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] bytes() {
        return (byte[]) this.bytes;
    }
}
