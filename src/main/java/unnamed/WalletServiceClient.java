/*
 * Holds the Google Pay service binder and the caller's settings. getService wraps the binder in a
 * proxy, and buildExtras packs the environment, package name and theme into a Bundle for a call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/** A connection to the Google Pay service: the service proxy and the extras every call carries. */
public final class WalletServiceClient {
    public final IBinder binder;
    public final String packageName;
    public final int environment;
    public final int theme;

    public WalletServiceClient(IBinder binder, String packageName, int environment, int theme) {
        this.binder = binder;
        this.packageName = packageName;
        this.environment = environment;
        this.theme = theme;
    }

    public final WalletService getService() {
        // A new proxy on every call, all sharing the same binder.
        return new WalletService(this.binder);
    }

    public final Bundle buildExtras() {
        // A fresh Bundle each time, so a caller can add to it without affecting later calls.
        Bundle extras = new Bundle();
        extras.putInt("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", this.environment);
        extras.putString("androidPackageName", this.packageName);
        extras.putInt("com.google.android.gms.wallet.EXTRA_THEME", this.theme);
        return extras;
    }
}
