/*
 * Holds four request options as final fields; mode, label and extra are untyped Objects and
 * merchantName is stored as given, null included.
 */
package unnamed;

/** The options of a checkout request: its mode, the merchant name shown, the label and extra options. */
public final class CheckoutOptions {
    public final Object mode;
    public final String merchantName;
    public final Object label;
    public final Object extra;

    public CheckoutOptions(Object mode, String merchantName, Object label, Object extra) {
        this.mode = mode;
        this.merchantName = merchantName;
        this.label = label;
        this.extra = extra;
    }
}
