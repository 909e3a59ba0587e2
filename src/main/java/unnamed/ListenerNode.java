/*
 * A node of a singly linked list whose next field can be relinked after construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A listener to run (on executor) when a future completes; next links the list. */
public final class ListenerNode {
    // Marks the list as taken: the future has completed and runs its listeners.
    public static final ListenerNode TOMBSTONE = new ListenerNode(null, null);

    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
