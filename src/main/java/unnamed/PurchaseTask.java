/*
 * A Runnable whose kind picks one of several jobs, casting its two untyped arguments to the types
 * that job needs. Any kind not listed runs a plan purchase. purchase makes its network call on the
 * calling thread and posts every outcome to the UI thread.
 */
package unnamed;

import org.json.JSONObject;

import net.zenleria.safeconnector.MainActivity;

/**
 * Small runnables chosen by kind. 1: a SerialExecutor command, which schedules the next one when
 * done. 5: refreshes the system-exit snapshot of an ExitQueryGate. 15: answers a channel result
 * with a value. 17: fires a select's timeout clause. 23: the scheduled check of a rate-limit
 * session. 24: the purchase of a plan (create the order, then open the payment sheet).
 */
public final class PurchaseTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PurchaseTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // scheduleNext runs in finally, so a command that throws still lets the executor
                // move on.
                try {
                    ((Runnable) second).run();
                } finally {
                    ((SerialExecutor) first).scheduleNext();
                }
                return;
            case 5:
                refreshSystemExits((IdentityTask) first, (ExitQueryGate) second);
                return;
            case 15:
                ((MethodResult) first).success(second);
                return;
            case 17:
                ((SelectInstance) first).result = UnitValue.INSTANCE;
                return;
            case 23:
                ((RateLimitTracker) first).checkSession(((SessionToken) second).id);
                return;
            default:
                purchase((PaymentSheetController) first, (String) second);
        }
    }

    static void refreshSystemExits(IdentityTask supplier, ExitQueryGate gate) {
        SystemExitSnapshot snapshot;
        try {
            snapshot = (SystemExitSnapshot) supplier.get();
        } catch (Throwable e) {
            // On failure, the gate is marked failed and no longer refreshing, and it keeps its old
            // snapshot.
            synchronized (gate.lock) {
                gate.refreshing = false;
                gate.failed = true;
            }
            // The gate is updated before this call, so its flags are set even if the error is
            // rethrown.
            ErrorUtils.rethrowIfFatal(e);
            return;
        }
        // The snapshot and both flags change together under the lock, so readers never see a
        // half-made update.
        synchronized (gate.lock) {
            gate.snapshot = snapshot;
            gate.refreshing = false;
            gate.failed = false;
        }
    }

    /**
     * Creates the payment order for the plan on the control server; a failure is reported at the
     * "create_order" stage. The order's publishable key and its payment intent's client secret then
     * open the payment sheet on the UI thread.
     */
    static void purchase(PaymentSheetController controller, String planId) {
        MainActivity activity = (MainActivity) controller.activity;
        JSONObject order;
        try {
            // This call blocks the current thread until the order arrives or the call fails.
            order = Identity.requestWithRetry(MainActivity.getVpnClient(activity), "/v1/stripe/checkout",
                    new JSONObject().put("planId", planId), null, null, null, 0, 60);
        } catch (Throwable e) {
            // The failure is posted to the UI thread before any rethrow.
            activity.runOnUiThread(() -> controller.reportFailure("create_order", e));
            ErrorUtils.rethrowIfFatal(e);
            return;
        }
        // optString with a null fallback gives null when the key is missing, so either missing
        // field rejects the order.
        String publishableKey = order.optString("publishableKey", null);
        String clientSecret = order.optString("clientSecret", null);
        if (publishableKey == null || clientSecret == null) {
            activity.runOnUiThread(() -> controller.reportFailure("create_order",
                    new IllegalArgumentException("Incomplete payment order")));
            return;
        }
        // ActionRunnable kind 16 receives the key and client secret and runs on the UI thread.
        activity.runOnUiThread(new ActionRunnable(controller, publishableKey, clientSecret, 16));
    }
}
