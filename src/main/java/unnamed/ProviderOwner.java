package unnamed;

/** The component that owns a set of providers (the scope they live in). */
public interface ProviderOwner {
}
