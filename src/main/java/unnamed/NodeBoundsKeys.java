/*
 * Holds the key under which node bounds are looked up.
 */
package unnamed;

// The keys node bounds are read under.
public final class NodeBoundsKeys {
    public static final Object a = "bounds";

    private NodeBoundsKeys() {
    }
}
