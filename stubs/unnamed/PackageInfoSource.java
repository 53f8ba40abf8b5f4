// Stand-in for Play services' package manager wrapper: package info from Android's PackageManager.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoSource {
    public final Context context;

    public PackageInfoSource(Context context) {
        this.context = context;
    }

    public static PackageInfoSource of(Context context) {
        return new PackageInfoSource(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * Flags come first here, then go second to PackageManager.getPackageInfo.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
