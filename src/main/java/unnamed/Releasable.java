/*
 * release only forwards to dispose, so implementers need supply dispose alone.
 */
package unnamed;

/** A handle whose resources are let go once it is no longer needed. */
public interface Releasable {
    void dispose();

    default void release() {
        dispose();
    }
}
