// Stand-in for Play services' GoogleSignatureVerifier: it holds no Google certificates, so no
// package's signature is recognised.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class GmsSignatureVerifier {
    public static Context context;

    public static synchronized void init(Context appContext) {
        if (context == null && appContext != null) {
            context = appContext.getApplicationContext();
        }
    }

    public static boolean hasValidSignature(PackageInfo packageInfo, boolean allowTestKeys) {
        return false;
    }
}
