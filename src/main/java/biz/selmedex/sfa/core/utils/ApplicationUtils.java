/*
 * A single check for whether another app is installed, done by asking the package manager for its
 * info.
 */
package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ApplicationUtils {

    private ApplicationUtils() {
    }

    /** Whether the app with this package name is installed. */
    public static boolean isAppAvailable(Context context, String packageName) {
        try {
            // Flags 0 ask for no extra data, since only whether a package is found matters.
            // NameNotFoundException becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
