/*
 * Keeps the owner it hosts content for, fixed at construction.
 */
package unnamed;

// Hosts content for its owner.
public final class ContentHost {
    public final OwnerBase owner;

    public ContentHost(OwnerBase owner) {
        this.owner = owner;
    }
}
