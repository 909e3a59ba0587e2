/*
 * Returns either a factory lambda over a lazily resolved provider (kind 0) or, for any other kind,
 * the provider component's service client, which must not be null.
 */
package unnamed;

public final class ProviderFactory implements ManagedResource {
    public final ComponentProvider source;
    public final int kind;

    public ProviderFactory(ComponentProvider source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ComponentProvider source = this.source;
        switch (i) {
            case 0: {
                LazyValue lazyValue = Lazies.of(source);
                return new FactoryLambda(3, lazyValue);
            }
            default: {
                // Resolves the component on every call and fails through requireNonNull if the
                // component has no client.
                ComponentBase component = (ComponentBase) source.get();
                ServiceClient client = component.client;
                Checks.requireNonNull(client);
                return client;
            }
        }
    }
}
