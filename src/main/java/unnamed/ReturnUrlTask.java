/*
 * A SuspendBlock preset with the view model and the return URL; all its behaviour comes from the
 * base class and kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Finishes a deferred intent from the success URL it returned to.
public final class ReturnUrlTask extends SuspendBlock {
    public ReturnUrlTask(String returnUrl, RedirectViewModel viewModel, Continuation completion, int kind) {
        // The base class receives viewModel before returnUrl, the reverse of this constructor's
        // order.
        super(viewModel, returnUrl, completion, kind);
    }
}
