/*
 * Z and nameString call each other, and the cycle is broken by super. nameString calls Z, and Z
 * calls the library's own nameString, so overriding Z changes the displayed name without
 * recursion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * kotlinx.coroutines' ScopeCoroutine under its shrunk names (the served one does the work): p is the
 * caller's continuation, Z the name shown in toString, E cancels the coroutine with a cause.
 */
public class ScopeCoroutineBase extends ScopeCoroutine {
    public final Continuation p;

    public ScopeCoroutineBase(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
        this.p = continuation;
    }

    public String Z() {
        // Must call super and not the overridden method, or Z and nameString would recurse without
        // end.
        return super.nameString$kotlinx_coroutines_core();
    }

    // toString takes its name from Z, so subclasses that extend Z show up there.
    @Override
    public String nameString$kotlinx_coroutines_core() {
        return Z();
    }

    public final void E(Throwable cause) {
        cancelCoroutine(cause);
    }
}
