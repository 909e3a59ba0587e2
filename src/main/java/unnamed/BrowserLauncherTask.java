/*
 * Deferred action bound to an activity; the kind fixed at construction picks which of two activity
 * methods run invokes and returns.
 */
package unnamed;

import com.stripe.android.payments.StripeBrowserLauncherActivity;

public final class BrowserLauncherTask implements ActionCallback {
    public final int kind;
    public final StripeBrowserLauncherActivity activity;

    public BrowserLauncherTask(StripeBrowserLauncherActivity stripeBrowserLauncherActivity, int i) {
        this.kind = i;
        this.activity = stripeBrowserLauncherActivity;
    }

    @Override
    public final Object run() {
        // Kind 0 selects the first call; every other value falls to the default branch.
        switch (this.kind) {
            case 0:
                return this.activity.o();
            default:
                return this.activity.k();
        }
    }
}
