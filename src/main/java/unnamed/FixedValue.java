/*
 * An OnDemandValue that returns the same stored object on every call to a.
 */
package unnamed;

// A fixed value, given on request.
public final class FixedValue implements OnDemandValue {
    public final Object value;

    public FixedValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        return this.value;
    }
}
