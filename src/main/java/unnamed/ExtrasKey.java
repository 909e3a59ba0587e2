/*
 * Equality and hash use kind alone, so separate ExtrasKey(0) instances act as the same map key;
 * hashCode is kind itself, e.g. 0.
 */
package unnamed;

// A key of view-model creation extras; kind names the value (0: the application).
public final class ExtrasKey {
    public final int kind;

    public ExtrasKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ExtrasKey && ((ExtrasKey) other).kind == this.kind;
    }

    @Override
    public final int hashCode() {
        return this.kind;
    }
}
