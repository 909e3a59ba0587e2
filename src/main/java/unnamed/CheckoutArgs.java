/*
 * Bundles five inputs for building a checkout request; mode, label and extra are untyped, so
 * readers must cast them to what they expect. fallbackName is a plain string kept as given, null
 * included.
 */
package unnamed;

/** What a checkout request is built from (ComposeSupport.buildRequest): the customer, the mode, the merchant name to fall back on, the label and extra options. */
public final class CheckoutArgs {
    public final BillingDetails customer;
    public final Object mode;
    public final String fallbackName;
    public final Object label;
    public final Object extra;

    public CheckoutArgs(BillingDetails customer, Object mode, String fallbackName, Object label, Object extra) {
        this.customer = customer;
        this.mode = mode;
        this.fallbackName = fallbackName;
        this.label = label;
        this.extra = extra;
    }
}
