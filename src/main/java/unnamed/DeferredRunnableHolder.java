/*
 * Mutable slot holding at most one pending runnable, or null.
 */
package unnamed;

// One runnable waiting to run on the next pass (TaskDispatcher kind 8).
public final class DeferredRunnableHolder {
    public Runnable pending;
}
