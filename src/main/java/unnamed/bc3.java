package unnamed;

/**
 * A container entry whose value comes from a provider, asked once when the entry is made.
 */
public final class bc3 extends Container {
    public bc3(Supplier provider) {
        super(-1, provider.get());
    }

    public static bc3 a(Supplier provider) {
        return provider instanceof bc3 ? (bc3) provider : new bc3(provider);
    }
}
