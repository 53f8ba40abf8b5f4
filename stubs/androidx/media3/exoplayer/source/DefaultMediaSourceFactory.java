// Stand-in for Media3's androidx.media3.exoplayer.source.DefaultMediaSourceFactory: keeps the data source factory it is given.
package androidx.media3.exoplayer.source;

import android.content.Context;
import androidx.media3.datasource.DefaultDataSource;

public final class DefaultMediaSourceFactory {
    public final Context context;
    public DefaultDataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(Context context) {
        this.context = context;
    }

    public DefaultMediaSourceFactory setDataSourceFactory(DefaultDataSource.Factory factory) {
        dataSourceFactory = factory;
        return this;
    }
}
