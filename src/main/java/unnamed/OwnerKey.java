/*
 * An immutable pair of a long call-site key and an owner, which together identify one back
 * handler.
 */
package unnamed;

/** Ties a back handler to its call site (the compound key hash) and owner. */
public final class OwnerKey {
    public final long key;
    public final Object owner;

    public OwnerKey(long key, Object owner) {
        this.key = key;
        this.owner = owner;
    }
}
