package unnamed;

/** The registry a factory builds adapters for. */
public interface TypeRegistry {
}
