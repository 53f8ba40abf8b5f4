package unnamed;

import java.io.InputStream;

/**
 * Kind 0 holds a yw channel; kind 1 holds an InputStream that e() wraps on each call.
 */
public final class StreamBody extends ve3 {
    public final int kind;
    public final Object message;
    public final Long contentLength;
    public final sh0 contentType;

    public StreamBody(nj3 requestHolder, sh0 mediaType, Object content) {
        kind = 0;
        super();
        this.message = content;
        String str = ((a02) requestHolder.s).c.u("Content-Length");
        // A missing Content-Length leaves the length null; a header that is not a decimal long
        // throws NumberFormatException. A null mediaType falls back to oh0.b.
        this.contentLength = str != null ? Long.valueOf(Long.parseLong(str)) : null;
        this.contentType = mediaType != null ? mediaType : oh0.b;
    }

    @Override
    public final Long a() {
        return this.contentLength;
    }

    @Override
    public final sh0 b() {
        return this.contentType;
    }

    @Override
    public final yw e() {
        switch (kind) {
            case 0:
                return (yw) this.message;
            default:
                // Each call wraps the same InputStream again without resetting it, so a second
                // read continues where the first stopped.
                InputStream inputStream = (InputStream) this.message;
                wq0 format = nv0.a;
                vp0 timeout = vp0.u;
                yv pool = zv.a;
                int i = db2.a;
                return new au3(new h62(inputStream), timeout);
        }
    }

    public StreamBody(a02 requestBuilder, sh0 mediaType, Object content) {
        kind = 1;
        super();
        this.message = content;
        String str = requestBuilder.c.u("Content-Length");
        this.contentLength = str != null ? Long.valueOf(Long.parseLong(str)) : null;
        this.contentType = mediaType != null ? mediaType : oh0.b;
    }
}
