// Stand-in for Media3's androidx.media3.datasource.DefaultHttpDataSource: its Factory keeps the HTTP settings the callers set.
package androidx.media3.datasource;

public final class DefaultHttpDataSource {

    public static final class Factory {
        public boolean allowCrossProtocolRedirects;
        /**
         * 0 by default here; the library defaults both timeouts to 8000 ms.
         */
        public int connectTimeoutMs;
        public int readTimeoutMs;

        public Factory setAllowCrossProtocolRedirects(boolean allow) {
            allowCrossProtocolRedirects = allow;
            return this;
        }

        public Factory setConnectTimeoutMs(int timeoutMs) {
            connectTimeoutMs = timeoutMs;
            return this;
        }

        public Factory setReadTimeoutMs(int timeoutMs) {
            readTimeoutMs = timeoutMs;
            return this;
        }
    }
}
