// Stand-in for Media3's androidx.media3.common.MediaItem: a stream URI with an optional MIME type, and its Builder.
package androidx.media3.common;

public final class MediaItem {
    /**
     * A plain String here; the library keeps a Uri in localConfiguration.
     */
    public final String uri;
    public final String mimeType;

    private MediaItem(String uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri, null);
    }

    public static final class Builder {
        private String uri;
        private String mimeType;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri, mimeType);
        }
    }
}
