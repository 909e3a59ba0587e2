/*
 * A Runnable that polls the scope once with the timeout and saves the returned value into the
 * shared holder.
 */
package unnamed;

/** Waits up to timeoutMs for the scope's next value and stores it in result (null when none came). */
public final class HandshakeJob implements Runnable {
    public final CoroutineScopeLike scope;
    public final long timeoutMs;
    public final ResultHolder result;

    public HandshakeJob(CoroutineScopeLike scope, long timeoutMs, ResultHolder result) {
        this.scope = scope;
        this.timeoutMs = timeoutMs;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            this.result.value = this.scope.poll(this.timeoutMs);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the thread's owner can still see it; the holder keeps
            // its previous value.
            Thread.currentThread().interrupt();
        }
    }
}
