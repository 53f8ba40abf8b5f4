package unnamed;

import android.content.Context;

/** Stand-in for Coil's API 31 helper: the disk cache hint, the device's cache quota in bytes. */
public final class Api31Helper {
    public static final Api31Helper INSTANCE = new Api31Helper();

    public int resolve(Context context) {
        return (int) Math.min(Integer.MAX_VALUE, context.getCacheDir().getUsableSpace());
    }
}
