/*
 * Runnable that performs one of two actions on a DeferredWorkActivity, chosen by an integer kind:
 * kind 0 runs the activity's deferred work, and any other value invalidates its options menu.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final DeferredWorkActivity target;

    public DispatchRunnable(DeferredWorkActivity activity2, int i) {
        this.kind = i;
        this.target = activity2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DeferredWorkActivity activity2 = this.target;
        switch (i) {
            case 0:
                DeferredWorkActivity.runDeferred(activity2);
                return;
            default:
                activity2.invalidateOptionsMenu();
                return;
        }
    }
}
