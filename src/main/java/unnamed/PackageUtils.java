/*
 * Checks whether a given package is installed by asking the PackageManager for its info.
 */
package unnamed;

import android.content.pm.PackageManager;

/**
 * Looks for the earlier website build, installed under the code's own package name.
 */
public final class PackageUtils {
    static final String LEGACY_WEBSITE_PACKAGE = "net.zenleria.safeconnector";

    public static boolean isLegacyWebsiteInstalled(PackageManager packageManager) {
        try {
            // Flags 0 asks for basic info only. A successful lookup means installed; only
            // NameNotFoundException means absent, and other exceptions propagate.
            packageManager.getPackageInfo(LEGACY_WEBSITE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
