/*
 * An immutable float amount that is compared by value.
 */
package unnamed;

/** A value modifier's data: an amount. */
public final class ValueData {
    public final float amount;

    public ValueData(float amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        // Two are equal when the other object is a ValueData whose amount compares == to this one.
        return other instanceof ValueData && ((ValueData) other).amount == amount;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(amount);
    }
}
