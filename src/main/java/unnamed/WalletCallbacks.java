/*
 * A Binder holding the task completion a service reply finishes, and which call the reply answers.
 */
package unnamed;

import android.os.Binder;

/** The binder the Google Pay service answers a call on; kind says which call (0 ready-to-pay, 2 payment data). */
public final class WalletCallbacks extends Binder {
    public final TaskCompletion completion;
    public final int kind;

    public WalletCallbacks(TaskCompletion completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }
}
