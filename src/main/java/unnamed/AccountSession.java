/*
 * Holds one mutable flag, nullPending, which stays false until a caller sets it.
 */
package unnamed;

// Decoding state of one object: whether the element being read is a required one that may be
// null (then a missing value decodes as null).
public final class AccountSession {
    public boolean nullPending;
}
