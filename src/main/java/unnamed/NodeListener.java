/*
 * Declares one callback, onReset, with no arguments.
 */
package unnamed;

/** A node told when its input is reset (cancelled). */
public interface NodeListener {
    void onReset();
}
