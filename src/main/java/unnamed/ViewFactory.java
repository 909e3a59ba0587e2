package unnamed;

public interface ViewFactory {
    /**
     * Builds the adapter for the given type, or null when this factory does not serve it.
     */
    Adapter create(TypeRegistry registry, TypeKey typeKey);
}
