/*
 * A factory whose single create method returns the value to hand out.
 */
package unnamed;

/** Makes the values a supplier hands out (SuppliedValue). */
public interface SourceSupplier {
    Object create();
}
