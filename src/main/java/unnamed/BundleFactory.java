package unnamed;

/** Atomic updates of a FutureState's fields. */
public abstract class BundleFactory {
    // Sets listeners to ListenerNode.TOMBSTONE if it is still expected.
    public abstract boolean compareAndSetListeners(FutureState future, ListenerNode expected);

    public abstract boolean compareAndSetValue(FutureState future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(FutureState future, WaiterNode expected, WaiterNode update);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);
}
