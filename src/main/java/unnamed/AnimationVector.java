/*
 * Abstract base of float vectors. Subclasses supply indexing, size, creating a zero vector of the
 * same size, zeroing and setting; reset() only delegates to d().
 */
package unnamed;

/** A fixed-size vector of floats that animations run on. */
public abstract class AnimationVector {
    /** the component at index i */
    public abstract float a(int i);

    /** the number of components */
    public abstract int b();

    /** a new zero vector of the same size */
    public abstract AnimationVector c();

    /** zeroes this vector */
    public abstract void d();

    /** sets the component at index i */
    public abstract void e(float value, int i);

    /** zeroes this vector */
    public final void reset() {
        d();
    }
}
