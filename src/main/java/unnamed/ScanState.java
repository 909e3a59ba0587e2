/*
 * An abstract base with two mutable flags, both false until a subclass or caller sets them.
 */
package unnamed;

/** State of a card scan: whether it was cancelled and whether it is still running. */
public abstract class ScanState {
    public boolean cancelled;
    public boolean active;
}
