/*
 * Both methods return nothing, so callers get no sign of whether anything was removed.
 */
package unnamed;

/** A registration that can be removed, and released when no longer needed. */
public interface ListenerHandle {
    void remove();

    void release();
}
