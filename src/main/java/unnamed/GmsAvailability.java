/*
 * Decides once per process whether the Play services package is installed and passes its signature
 * checks, then caches the answer in static fields that later calls read.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsAvailability {
    public static final AtomicBoolean loggedOnce;
    public static boolean isGmsValid;
    public static boolean checked;
    public static final int DEFAULT_CODE;
    public static final AtomicBoolean warnedOnce;

    static {
        DEFAULT_CODE = 0;
        loggedOnce = new AtomicBoolean();
        warnedOnce = new AtomicBoolean();
    }

    /**
     * Checks the installed Play services package once and caches the result;
     * non-user builds always count as available.
     */
    public static boolean isGmsAvailable(Context context) {
        // checked is set in finally, so a missing package is also final: the warning is logged
        // once and isGmsValid stays false for the rest of the process.
        if (!checked) {
            try {
                PackageInfo packageInfo = PackageInfoSource.of(context).getPackageInfo(0x40, "com.google.android.gms");
                GmsSignatureVerifier.init(context);
                if (packageInfo != null && !GmsSignatureVerifier.hasValidSignature(packageInfo, false) && GmsSignatureVerifier.hasValidSignature(packageInfo, true)) {
                    isGmsValid = true;
                }
                else {
                    isGmsValid = false;
                }
            }
            catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
            }
            finally {
                checked = true;
            }
        }
        return isGmsValid || !"user".equals(Build.TYPE);
    }
}
