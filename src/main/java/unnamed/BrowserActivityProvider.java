/*
 * Lazily supplies the owner's target object. Depending on kind, it first reads a static constant
 * from one of two activity classes, but every branch returns the same owner.target.
 */
package unnamed;

import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.view.PaymentAuthWebViewActivity;

public final class BrowserActivityProvider implements LazyValue {

    public final int kind;
    public final Owner owner;

    public BrowserActivityProvider(Owner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // The constant read in each case is discarded. Kind 0 reads from the web-view activity,
        // and kind 1 or any other value reads from the browser launcher.
        switch (kind) {
            case 0: {
                int constAccess = PaymentAuthWebViewActivity.T;
                return this.owner.target;
            }
            case 1: {
                int constAccess = StripeBrowserLauncherActivity.R;
                return this.owner.target;
            }
            default:
                int constAccess = StripeBrowserLauncherActivity.R;
                return this.owner.target;
        }
    }
}
