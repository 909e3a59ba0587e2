package unnamed;

import android.util.Log;

/**
 * Kind 4: hears how sending an event went, logging a failure.
 */
public final class i57 {
    public final int kind;

    public i57(int kind) {
        this.kind = kind;
    }

    public void a(Exception failure) {
        if (failure != null) {
            Log.w("BillingLogger", "Failed to send event", failure);
        }
    }
}
