/*
 * Mutable record of one shared enrollment: EnrollmentRunner completes future and sets deadline
 * before registering, and deadline is volatile so other threads see it.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * One enrollment for a node (null: no preferred node), shared by every caller that joined it.
 * The tracker's lock guards refCount and cancelled.
 */
public final class EnrollmentCall {
    public final String node;
    public final CompletableFuture future = new CompletableFuture();
    public int refCount;
    public boolean cancelled;
    public volatile Deadline deadline;

    public EnrollmentCall(String node) {
        this.node = node;
    }
}
