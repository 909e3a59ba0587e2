/*
 * Holds one reference, final and set once; it may be null.
 */
package unnamed;

/** A slot value wrapping another (a remembered observer around its value). */
public final class WrappedValue {
    public final Object wrapped;

    public WrappedValue(Object wrapped) {
        this.wrapped = wrapped;
    }
}
