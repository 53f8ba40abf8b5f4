// Stand-in for Media3's androidx.media3.datasource.DefaultDataSource: its Factory wraps the HTTP factory for a context.
package androidx.media3.datasource;

import android.content.Context;

public final class DefaultDataSource {

    /**
     * Creates no data source; keeps only its arguments.
     */
    public static final class Factory {
        public final Context context;
        public final DefaultHttpDataSource.Factory upstream;

        public Factory(Context context, DefaultHttpDataSource.Factory upstream) {
            this.context = context;
            this.upstream = upstream;
        }
    }
}
