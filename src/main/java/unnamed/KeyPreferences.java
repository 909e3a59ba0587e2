/*
 * Opens the PaymentConfiguration shared preferences once per instance, in private mode (0 is
 * MODE_PRIVATE).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the payment configuration is kept between runs (key_publishable_key, key_account_id).
 */
public final class KeyPreferences {
    public final SharedPreferences prefs;

    public KeyPreferences(Context context) {
        this.prefs = context.getSharedPreferences("PaymentConfiguration", 0);
    }
}
