/*
 * Enumeration with a single constant, AutomaticTaxBillingAddress, and a constructor that does
 * nothing.
 */
package unnamed;

public enum AutomaticTaxFeature {
    AutomaticTaxBillingAddress;

    AutomaticTaxFeature() {
    }
}
