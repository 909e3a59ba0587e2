/*
 * Two re-entry points into one suspend body, one taking two long arguments; each gets the
 * continuation to resume through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Runs a suspend body that its continuations re-enter on resume. */
public interface ResumeOwner {
    Object resume(long first, long second, Continuation continuation);

    Object resume(Continuation continuation);
}
