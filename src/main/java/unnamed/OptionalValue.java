/*
 * Wraps a single value, possibly null, with equality and hash code based on that value; a
 * SentinelValue marker can stand in for null.
 */
package unnamed;

public final class OptionalValue {
    public static final SentinelValue NULL_SENTINEL = new SentinelValue();
    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    public static final Object unwrapValue(Object v) {
        // Any SentinelValue instance maps to null, not only NULL_SENTINEL.
        return v instanceof SentinelValue ? null : v;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof OptionalValue) &&
                Equality.areEqual(value, ((OptionalValue) obj).value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;

        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        Object v = value;
        // A ClosedValue prints its own text instead of the Value(...) wrapper.
        if (v instanceof ClosedValue) {
            return ((ClosedValue)v).toString();
        }
        return "Value(" + v + ")";
    }
}
