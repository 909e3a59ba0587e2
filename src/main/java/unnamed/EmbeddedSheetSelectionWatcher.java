/*
 * Background task that waits for a payment option on an embedded sheet. It reads the
 * EmbeddedSheetState from owner.extra and checks its u field every POLL_MS milliseconds. Once u is
 * set, it posts owner.onDismiss to the activity's UI thread. An interrupt ends the wait without
 * dismissing the sheet.
 */
package unnamed;

import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;

/**
 * Kind 27: the work an embedded payment sheet starts. It watches the sheet's state (EmbeddedSheetState) until
 * an option is selected, then closes the sheet with that result on the main thread; cancelling
 * the job ends the watch.
 */
public final class EmbeddedSheetSelectionWatcher implements Runnable {
    static final long POLL_MS = 100L;

    public final int kind;
    public final TaggedHolder owner;

    public EmbeddedSheetSelectionWatcher(int kind, TaggedHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        EmbeddedSheetState state = (EmbeddedSheetState) owner.extra;
        try {
            while (state.u == null) {
                Thread.sleep(POLL_MS);
            }
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, so whatever runs this thread can still see that it
            // was cancelled.
            Thread.currentThread().interrupt();
            return;
        }
        EmbeddedSheetActivity activity = (EmbeddedSheetActivity) owner.payload;
        activity.runOnUiThread(owner::onDismiss);
    }
}
