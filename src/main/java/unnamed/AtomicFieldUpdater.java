/*
 * Implements the update operations of BundleFactory by holding the future's monitor around each
 * read-compare-write of its listeners, value and waiters fields, so no other caller synchronized
 * on the same future can interleave. The two waiter-node setters write the field directly, with no
 * lock.
 */
package unnamed;

/** Lock-based compare-and-set on the fields of a future's state. */
public final class AtomicFieldUpdater extends BundleFactory {
    @Override
    public final boolean compareAndSetListeners(FutureState future, ListenerNode expected) {
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        synchronized (future) {
            // Comparison is by reference; on a match the field becomes the shared tombstone, the
            // only value this method ever writes.
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = tombstone;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureState future, Object expected, Object update) {
        synchronized (future) {
            Object current = future.value;
            if (current != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
