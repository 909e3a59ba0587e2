/*
 * A holder of one integer kind, set at construction.
 */
package unnamed;

public final class ProviderScope {
    public final int kind;

    public ProviderScope(int kind) {
        this.kind = kind;
    }
}
