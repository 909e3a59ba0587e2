/*
 * Holds one SuppliedValue in a final field set by the constructor.
 */
package unnamed;

/** Holds one supplied value for its user. */
public final class SuppliedWrapper {
    public final SuppliedValue value;

    public SuppliedWrapper(SuppliedValue value) {
        this.value = value;
    }
}
