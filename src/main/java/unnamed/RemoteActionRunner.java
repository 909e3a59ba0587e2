/*
 * run sends the action's pending intent on every call; kind is only stored.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

/**
 * Kind 4 runs a text classification's remote action (sends its intent).
 */
public final class RemoteActionRunner implements Runnable {
    public final int kind;
    public final RemoteAction action;

    public RemoteActionRunner(int kind, RemoteAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            // getActionIntent returns a PendingIntent, and send fires it with no extra data; an
            // intent that is already cancelled ends quietly below.
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
            // The target is gone; the click does nothing.
        }
    }
}
