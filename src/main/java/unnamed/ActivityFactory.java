package unnamed;

import net.zenleria.safeconnector.MainActivity;

/**
 * Lazy sources bound to the host activity. Kind 1 builds the activity's website-licence store;
 * kind 0 supplies the activity itself to the payment sheet, read when the sheet is set up.
 */
public final class ActivityFactory implements ActionCallback {
    public final MainActivity activity;
    public final int kind;

    public ActivityFactory(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new LicenseStore(activity.getApplicationContext(), new ServiceConfig(activity));
        }
        return activity;
    }
}
