package unnamed;

public final class ByteArrayBody extends OutgoingBody {
    public final Object bytes;
    public final ContentKind contentType;
    public final long contentLength;

    public ByteArrayBody(ContentKind contentType, Object bytes) {
        this.bytes = bytes;
        // Falls back to the binary content kind when none is given.
        if (contentType == null) {
            ContentKind companion = ApplicationKinds.INSTANCE;
            contentType = ApplicationKinds.BINARY;
        }
        this.contentType = contentType;
        // bytes must be a byte array: any other object throws ClassCastException here, and null
        // throws NullPointerException.
        this.contentLength = ((byte[]) bytes).length;
    }

    /**
     * The length is always known, because it was taken from the array at construction.
     */
    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final ContentKind getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) this.bytes;
    }
}
