/*
 * A single mutable slot that is read and written directly, with no locking.
 */
package unnamed;

// Holds a pending transfer until it is cleared.
public final class TransferHolder {
    public Object pending;
}
