package unnamed;

/**
 * Response with two shapes picked by kind: 0 takes its fields from a response builder and holds a
 * channel body, 1 copies another response's metadata and holds a byte array.
 */
public final class ResponseDelegate extends i02 {
    public final int kind;
    public final ey1 delegate;
    public final ki0 status;
    public final w02 version;
    public final tz1 protocol;
    public final wi1 headers;
    public final wi1 trailers;
    public final Object body;
    public final eq1 contentType;

    public ResponseDelegate(ey1 delegate, k02 responseBuilder) {
        kind = 0;
        super();
        this.delegate = delegate;
        this.status = responseBuilder.f;
        this.version = responseBuilder.a;
        this.protocol = responseBuilder.d;
        this.headers = responseBuilder.b;
        this.trailers = responseBuilder.g;
        Object obj = responseBuilder.e;
        // Any body that is not a yw becomes null and then falls to the empty channel below.
        if (!(obj instanceof yw)) {
            obj = null;
        }
        yw bufferedSource = (yw) obj;
        if (bufferedSource == null) {
            // Bodies that are not channels are replaced by the empty channel.
            bufferedSource = xw.b;
        }
        this.body = bufferedSource;
        this.contentType = responseBuilder.c;
    }

    @Override
    public final eq1 a() {
        return this.contentType;
    }

    @Override
    public final yw b() {
        // Kind 0 returns the stored channel itself; kind 1 passes the stored bytes through n62.b
        // on every call.
        switch (kind) {
            case 0:
                return (yw) this.body;
            default:
                return n62.b((byte[]) this.body);
        }
    }

    @Override
    public final wi1 c() {
        return this.headers;
    }

    @Override
    public final ki0 d() {
        return this.status;
    }

    @Override
    public final wi1 e() {
        return this.trailers;
    }

    @Override
    public final w02 f() {
        return this.version;
    }

    @Override
    public final tz1 g() {
        return this.protocol;
    }

    @Override
    public final ey1 t() {
        return this.delegate;
    }

    /**
     * Every metadata field is taken from httpResponse, so only the delegate and body differ from
     * it.
     */
    public ResponseDelegate(m24 byteArraySource, byte[] bytes, i02 httpResponse) {
        kind = 1;
        super();
        this.delegate = byteArraySource;
        this.body = bytes;
        this.version = httpResponse.f();
        this.protocol = httpResponse.g();
        this.headers = httpResponse.c();
        this.trailers = httpResponse.e();
        this.contentType = httpResponse.a();
        this.status = httpResponse.d();
    }
}
