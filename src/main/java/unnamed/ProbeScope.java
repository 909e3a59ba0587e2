/*
 * Wraps a no-argument callback; check() invokes it and ignores its result, so its only effect
 * comes from the callback throwing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The caller's cancellation check for a probe race; check() throws once the caller gave up. */
public final class ProbeScope {
    public final Function0 cancelCheck;

    public ProbeScope(Function0 cancelCheck) {
        this.cancelCheck = cancelCheck;
    }

    public final void check() {
        this.cancelCheck.invoke();
    }
}
