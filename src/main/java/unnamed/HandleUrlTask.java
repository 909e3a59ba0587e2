/*
 * Adds nothing to SuspendBlock: the view model, URL, continuation and kind go straight to its
 * constructor.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Handles a redirect that came back to a URL that is neither the success nor the cancel URL.
public final class HandleUrlTask extends SuspendBlock {
    public HandleUrlTask(RedirectViewModel viewModel, String url, Continuation completion, int kind) {
        super(viewModel, url, completion, kind);
    }
}
