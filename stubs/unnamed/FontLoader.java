package unnamed;

import android.content.Context;

/** Stand-in for Coil's Context.imageLoader: one loader per application context. */
public final class FontLoader {
    private static FontFamily loader;

    private FontLoader() {
    }

    public static synchronized FontFamily load(Context context) {
        if (loader == null || loader.context != context.getApplicationContext()) {
            loader = new FontFamily(context.getApplicationContext());
        }
        return loader;
    }
}
