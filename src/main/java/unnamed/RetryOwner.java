/*
 * Base for objects that load again after a failure: subclasses implement retry as a suspend call
 * and publish through stateController.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Loads a state again after a failure; stateController publishes the states. */
public abstract class RetryOwner {
    public final ListDiffer stateController;
    // Where load failures are logged.
    public final RequestLogger logger = new RequestLogger(true);

    public RetryOwner(ListDiffer stateController) {
        this.stateController = stateController;
    }

    public abstract Object retry(Object request, Continuation continuation);
}
