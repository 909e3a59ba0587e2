/*
 * A key for throttling failure reports: two keys are equal when their kind strings match and their
 * source is the very same object.
 */
package unnamed;

/** The key failure reports are throttled by: what failed, on which source. */
public final class ThrottleKey {
    public final String kind;
    public final Object source;

    public ThrottleKey(String kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        // source is compared by identity, so two equal but distinct sources give different keys;
        // hashCode uses identityHashCode to agree with this.
        return other instanceof ThrottleKey && ((ThrottleKey) other).kind.equals(this.kind) && ((ThrottleKey) other).source == this.source;
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode() * 31 + System.identityHashCode(this.source);
    }
}
