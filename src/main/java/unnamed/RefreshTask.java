/*
 * Adds no behaviour of its own; the view model, cancelled flag, continuation and kind pass
 * unchanged to the SuspendBlock constructor.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Refreshes the redirected intent (kind 0: payment intent, 1: setup intent); cancelled says the
// customer came back through the cancel URL.
public final class RefreshTask extends SuspendBlock {
    public RefreshTask(RedirectViewModel viewModel, boolean cancelled, Continuation completion, int kind) {
        super(viewModel, cancelled, completion, kind);
    }
}
