/*
 * Runs one enrollment on the tracker's thread and settles its shared future. The call's deadline
 * is stored first and then checked against call.cancelled under tracker.lock, so a cancel made
 * earlier still takes effect. Any throwable, including an expired deadline, fails the future. The
 * finally block clears tracker.current if it still holds this call and wakes every waiter.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Runs one enrollment: registers under the call's own 45 s deadline, persists and publishes the
 * registration, then completes the shared future. The tracker slot is cleared and waiters woken
 * on every outcome.
 */
public final class EnrollmentRunner implements Runnable {
    public final EnrollmentCall call;
    public final Function1 registration;
    public final EnrollmentTracker tracker;
    public final Function1 persist;
    public final Function1 publish;
    public final int kind;

    public EnrollmentRunner(EnrollmentCall call, Function1 registration, EnrollmentTracker tracker, Function1 persist, Function1 publish, int kind) {
        this.call = call;
        this.registration = registration;
        this.tracker = tracker;
        this.persist = persist;
        this.publish = publish;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CompletableFuture future = call.future;
        try {
            Deadline deadline = new Deadline(45000L);
            call.deadline = deadline;
            synchronized (tracker.lock) {
                if (call.cancelled) {
                    Deadline.cancel(deadline);
                }
            }
            JSONObject result = (JSONObject) registration.invoke(deadline);
            // Checked after registration returns, so a registration that overran the deadline
            // fails here instead of being persisted.
            deadline.throwIfExpired();
            // persist runs before publish, and both run before the future completes, so anyone
            // waiting on the future sees a result already saved.
            persist.invoke(result);
            publish.invoke(result);
            future.complete(result);
        } catch (Throwable t) {
            future.completeExceptionally(t);
        } finally {
            synchronized (tracker.lock) {
                // A newer call may already hold the slot; in that case it is left alone.
                if (tracker.current == call) {
                    tracker.current = null;
                }
                tracker.lock.notifyAll();
            }
        }
    }
}
