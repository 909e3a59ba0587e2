/*
 * Runs one connect attempt across two threads. run does the work off the UI thread, marking each
 * step with SessionClock, then posts proceed or fail to the UI thread. Both of those compare the
 * activity's pendingVpnResult with this task's result, so a task whose connect was already
 * answered or replaced leaves the activity untouched.
 */
package unnamed;

import android.content.Intent;
import android.net.VpnService;

import net.zenleria.safeconnector.MainActivity;

/**
 * The connect call's work on the connect executor (kind 1): checks the deadline and that access
 * is active, then asks for VPN consent on the UI thread (request code 70) or, when consent was
 * given before, starts the VPN service at once. A failure answers the pending connect with the
 * error, unless that connect was already answered or replaced.
 */
public final class ConnectTask implements Runnable {
    public final long connectionId;
    public final MainActivity activity;
    public final Deadline deadline;
    public final MethodResult result;
    public final int kind;

    public ConnectTask(long connectionId, MainActivity activity, Deadline deadline, MethodResult result, int kind) {
        this.connectionId = connectionId;
        this.activity = activity;
        this.deadline = deadline;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Set before any step and cleared in finally, so it goes back to false whether run returns
        // or throws.
        activity.connectInProgress = true;
        try {
            SessionClock.mark(connectionId, "ui_connect");
            deadline.ensureNotExpired();
            SessionClock.mark(connectionId, "api_initialize");
            Identity client = MainActivity.getVpnClient(activity);
            SessionClock.mark(connectionId, "access_check");
            // The access check stays in force: without active access no tunnel is started.
            client.requireActive();
            deadline.ensureNotExpired();
            // Whether the system admits this app as the VPN already, or its consent must be asked.
            SessionClock.mark(connectionId, "probe_admission");
            Intent consent = VpnService.prepare(activity);
            activity.runOnUiThread(() -> proceed(consent));
        } catch (Throwable e) {
            activity.runOnUiThread(() -> fail(e));
            // fail is queued before rethrowIfFatal, so the pending connect still gets an answer
            // even when the error is rethrown.
            ErrorUtils.rethrowIfFatal(e);
        } finally {
            activity.connectInProgress = false;
        }
    }

    // On the UI thread; does nothing when the connect was answered or replaced meanwhile.
    void proceed(Intent consent) {
        // A destroyed activity, or a different pending result, ends the call here without starting
        // anything or reporting.
        if (activity.pendingVpnResult != result || activity.destroyed) {
            return;
        }
        if (consent == null) {
            activity.startVpnService();
            return;
        }
        try {
            // The consent prompt's time does not count: the remaining setup time is stored and
            // restarts once consent is given.
            activity.pendingSetupTimeoutMs = Math.max(1L, deadline.remainingMillis());
            // The flag is set before the prompt starts, so it is already true when the consent
            // result arrives.
            activity.awaitingVpnPermission = true;
            SessionClock.mark(connectionId, "vpn_permission");
            activity.startActivityForResult(consent, 70);
        } catch (Exception e) {
            // When the prompt cannot start, both waiting fields are undone before fail, so nothing
            // is left waiting for a result.
            activity.awaitingVpnPermission = false;
            activity.pendingSetupTimeoutMs = null;
            fail(e);
        }
    }

    void fail(Throwable error) {
        if (activity.pendingVpnResult != result) {
            return;
        }
        // Cleared first, so any later proceed or fail from this task sees a mismatch and returns.
        activity.pendingVpnResult = null;
        SessionClock.fail(connectionId, error);
        // The setup deadline is cleared only when it belongs to this task, which leaves a newer
        // connect's deadline in place.
        if (activity.setupDeadline == deadline) {
            activity.setupDeadline = null;
        }
        activity.cancelPending();
        activity.reportError(result, ErrorUtils.toException(error), false);
    }
}
