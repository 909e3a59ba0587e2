/*
 * An immutable pair of a ProviderScope and a ProbeHost, made through Scopes.create.
 */
package unnamed;

public final class ScopedProvider {
    public final ProviderScope scope;
    public final ProbeHost host;

    public ScopedProvider(ProviderScope scope, ProbeHost host) {
        this.scope = scope;
        this.host = host;
    }
}
