/*
 * A base class whose three mutable fields hold a call's collaborators, while subclasses supply the
 * suspending call body.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Context of a call: the event stores it writes to, the differ it reports to, its suspend body. */
public abstract class CallContext {
    public Object primaryStore;
    public Object secondaryStore;
    public Object differ;

    public abstract Object call(Object argument, Continuation continuation);
}
