/*
 * Stores one immutable int, kind, and defines no other behaviour.
 */
package unnamed;

/** Looks up the Link account of the session (kind tells the lookups apart). */
public final class AccountLookup {
    public final int kind;

    public AccountLookup(int kind) {
        this.kind = kind;
    }
}
