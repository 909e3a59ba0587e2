/*
 * Stands in wherever a registration handle is needed but nothing was attached, so dispose and
 * cancellation both do nothing.
 */
package unnamed;

/** The handle of a registration that holds nothing (a job that never completes keeps no handlers). */
public final class NoOpHandle implements ChildAttachment {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    @Override
    public final void dispose() {
        // Nothing was registered, so there is nothing to remove.
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // Returning false tells the caller that this handle did not handle the child's
        // cancellation.
        return false;
    }

    @Override
    public final String toString() {
        // Names the handle in debug output.
        return "NonDisposableHandle";
    }
}
