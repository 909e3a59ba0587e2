/*
 * Holds one observable flag, starting false, that SharedBoundsNode sets while it is attached.
 */
package unnamed;

/** A shared element's state: whether a node is showing it now. */
public final class SharedElementEntry {
    public final StateCell activeState = new StateCell(Boolean.FALSE, null);
}
