/*
 * Pairs an integer kind with a set; both are fixed at construction, and the set reference is
 * stored as given.
 */
package unnamed;

import java.util.Set;

/** A set handed to the SDK under a kind (kind 16: the product usage tokens). */
public final class CollectionWrapper {
    public final int kind;
    public final Set items;

    public CollectionWrapper(int kind, Set items) {
        this.kind = kind;
        this.items = items;
    }
}
