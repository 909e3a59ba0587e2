/*
 * Only non-null failures are logged, at warn level with their stack trace; null means success and
 * logs nothing.
 */
package unnamed;

import android.util.Log;

/**
 * Kind 4: hears how sending an event went, logging a failure.
 */
public final class EventSendListener {
    public final int kind;

    public EventSendListener(int kind) {
        this.kind = kind;
    }

    public void a(Exception failure) {
        if (failure != null) {
            Log.w("BillingLogger", "Failed to send event", failure);
        }
    }
}
