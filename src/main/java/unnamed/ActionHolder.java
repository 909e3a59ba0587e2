/*
 * Mutable holder with one field, action, which is null until it is assigned.
 */
package unnamed;

// Holds the pending action, if any.
public final class ActionHolder {
    public PendingAction action;
}
