/*
 * A semantics modifier element holding the merge flag and the property lambda; semantics() chains
 * a new one after an existing modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The semantics modifier: properties fills a node's semantics; mergeDescendants merges its children's into it. */
public final class Semantics implements Modifier2 {
    public final boolean mergeDescendants;
    /**
     * This is a raw Function1, so the type it is called with is not checked at compile time.
     */
    public final Function1 properties;

    public Semantics(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    public static Modifier2 semantics(Modifier2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new Semantics(mergeDescendants, properties));
    }
}
