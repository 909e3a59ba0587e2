/*
 * Sets robolectricHelper once at class load. It is a new RobolectricHelper when Build.FINGERPRINT,
 * lower-cased in the root locale, equals "robolectric", and null otherwise, including when the
 * fingerprint is null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final RobolectricHelper robolectricHelper;

    static {
        RobolectricHelper helper;
        String str = Build.FINGERPRINT;
        if (str != null) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals("robolectric")) {
                helper = new RobolectricHelper();
            } else {
                helper = null;
            }
        } else {
            helper = null;
        }
        robolectricHelper = helper;
    }
}
