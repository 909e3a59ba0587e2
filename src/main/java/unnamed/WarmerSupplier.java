/*
 * Deferred getter bound to an activity. get() returns the activity's default ViewModel provider
 * factory when variant is 0 and its default ViewModel creation extras for any other variant,
 * reading them at call time.
 */
package unnamed;

import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity;

public final class WarmerSupplier implements ActionCallback {
    public final int variant;
    public final PassiveChallengeWarmerActivity activity;

    public WarmerSupplier(PassiveChallengeWarmerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        DeferredWorkActivity act = this.activity;

        switch (variant) {
            case 0:
                return act.getDefaultViewModelProviderFactory();

            default:
                return act.getDefaultViewModelCreationExtras();
        }
    }
}
