/*
 * A static factory only; create wraps its arguments in a new ScopedProvider.
 */
package unnamed;

// Scoped providers.
public final class Scopes {
    private Scopes() {
    }

    public static ScopedProvider create(ProviderScope scope, ProbeHost host) {
        return new ScopedProvider(scope, host);
    }
}
