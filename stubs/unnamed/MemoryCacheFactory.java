package unnamed;

import android.content.Context;

/** Stand-in for Coil's memory cache builder over the application context. */
public final class MemoryCacheFactory {
    public final Context context;

    public MemoryCacheFactory(Context context) {
        this.context = context;
    }
}
