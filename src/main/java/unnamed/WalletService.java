/*
 * A binder proxy tied to the Google Pay service's interface descriptor.
 */
package unnamed;

import android.os.IBinder;

/** The Google Pay service's remote interface. */
public final class WalletService extends BaseProxy {
    public WalletService(IBinder remote) {
        super(remote, "com.google.android.gms.wallet.internal.IOwService");
    }
}
