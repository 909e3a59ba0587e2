/*
 * A float holder whose volatile field makes each write visible to reads on other threads; reads
 * and writes are not otherwise synchronised.
 */
package unnamed;

/** A mutable state holding a float. */
public final class FloatState {
    public volatile float value;

    public FloatState(float value) {
        this.value = value;
    }

    public final float getFloatValue() {
        return value;
    }

    public final void setFloatValue(float value) {
        this.value = value;
    }
}
