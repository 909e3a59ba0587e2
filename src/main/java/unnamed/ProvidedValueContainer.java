/*
 * The constructor calls provider.get exactly once and passes its value, with -1, to Container.
 */
package unnamed;

/**
 * A container entry whose value comes from a provider, asked once when the entry is made.
 */
public final class ProvidedValueContainer extends Container {
    public ProvidedValueContainer(Supplier provider) {
        super(-1, provider.get());
    }

    public static ProvidedValueContainer a(Supplier provider) {
        // A provider that already is such a container is returned as is, so it is never wrapped
        // twice.
        return provider instanceof ProvidedValueContainer ? (ProvidedValueContainer) provider : new ProvidedValueContainer(provider);
    }
}
