/*
 * Bundles the eight collaborators a payment API client is built from. Each is typed Object, so
 * nothing here checks what is passed. The constructor assigns each argument to its final field in
 * order, and the class adds no behaviour.
 */
package unnamed;

/** The payment API client: the context, providers and factories its requests are built from. */
public final class ApiClient {
    public final Object context;
    public final Object stateProvider;
    public final Object element;
    public final Object chain;
    public final Object tokens;
    public final Object requestBuilder;
    public final Object factory;
    public final Object valueProvider;

    public ApiClient(Object context, Object stateProvider, Object element, Object chain, Object tokens, Object requestBuilder, Object factory, Object valueProvider) {
        this.context = context;
        this.stateProvider = stateProvider;
        this.element = element;
        this.chain = chain;
        this.tokens = tokens;
        this.requestBuilder = requestBuilder;
        this.factory = factory;
        this.valueProvider = valueProvider;
    }
}
