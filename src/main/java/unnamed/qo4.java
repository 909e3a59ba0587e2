package unnamed;

/** The adapter for values declared as plain Object, bound to its registry. */
public final class qo4 implements Adapter {
    public final TypeRegistry registry;
    public final int typeIndex;

    public qo4(TypeRegistry registry, int typeIndex) {
        this.registry = registry;
        this.typeIndex = typeIndex;
    }
}
