/*
 * One waiter in a linked stack of threads blocked on a future.
 */
package unnamed;

/** A thread blocked on a future; next links the stack of waiters. */
public final class WaiterNode {
    /**
     * volatile so other threads see changes to thread and next without locking.
     */
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode(Thread thread) {
        this.thread = thread;
    }
}
