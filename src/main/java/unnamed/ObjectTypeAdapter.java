/*
 * Pairs a registry with the index of the type within it; no methods are declared beyond Adapter.
 */
package unnamed;

/** The adapter for values declared as plain Object, bound to its registry. */
public final class ObjectTypeAdapter implements Adapter {
    public final TypeRegistry registry;
    /**
     * Read only as stored; this class does no range check on it.
     */
    public final int typeIndex;

    public ObjectTypeAdapter(TypeRegistry registry, int typeIndex) {
        this.registry = registry;
        this.typeIndex = typeIndex;
    }
}
