/*
 * Computed once at class load: true only for manufacturer Amazon with model AFTM or AFTB.
 */
package unnamed;

import android.os.Build;

public abstract class DeviceChecks {
    public static final boolean IS_AMAZON_FIRE_TV;

    static {
        IS_AMAZON_FIRE_TV = "Amazon".equals(Build.MANUFACTURER) &&
                ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
    }
}
