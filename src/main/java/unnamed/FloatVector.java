/*
 * A mutable one-component AnimationVector: index 0 is the value, and every other index reads as 0
 * and ignores writes.
 */
package unnamed;

/** A one-component animation vector. */
public final class FloatVector extends AnimationVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public float a(int i) {
        return i == 0 ? value : 0.0f;
    }

    @Override
    public int b() {
        // The size is always 1.
        return 1;
    }

    @Override
    public AnimationVector c() {
        // Returns a new zero vector of the same size, not a copy of this one.
        return new FloatVector(0.0f);
    }

    @Override
    public void d() {
        value = 0.0f;
    }

    @Override
    public void e(float v, int i) {
        if (i == 0) {
            value = v;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares with ==, so two NaN values never compare equal.
        return other instanceof FloatVector && ((FloatVector) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
