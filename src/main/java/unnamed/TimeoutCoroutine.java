/*
 * A scope coroutine that is also a Runnable. run() builds a TimeoutCancellationException naming
 * the timeout r and passes it to E. Z() adds the timeout to the base description.
 */
package unnamed;

import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends ScopeCoroutineBase implements Runnable {
    public final long r;

    public TimeoutCoroutine(long j, StateMachineContinuation continuation) {
        // Takes its context from continuation.e() and keeps the continuation itself.
        super(continuation.e(), continuation);
        this.r = j;
    }

    @Override // unnamed.ScopeCoroutineBase
    public final String Z() {
        return super.Z() + "(timeMillis=" + this.r + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The plain message is used (no delay-specific timeout diagnostics).
        String str = "Timed out waiting for " + this.r + " ms";
        E(new TimeoutCancellationException(str, this));
    }
}
