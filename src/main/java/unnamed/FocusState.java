/*
 * Plain mutable fields that start as null, false and 0 until a caller sets them.
 */
package unnamed;

/** The state a fling turns into focus moves: the node's owner, whether it is enabled, and its scroll axis. */
public final class FocusState {
    public Object owner;
    public boolean enabled;
    public int axis;
}
