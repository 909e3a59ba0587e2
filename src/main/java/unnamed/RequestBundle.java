/*
 * Groups three values in final fields with no checks; any of them is null if the caller passes
 * null.
 */
package unnamed;

/** A checkout request as the sheet takes it: address defaults, options and the colors to draw with. */
public final class RequestBundle {
    public final AddressDefaults address;
    public final CheckoutOptions options;
    public final ColorScheme colors;

    public RequestBundle(AddressDefaults address, CheckoutOptions options, ColorScheme colors) {
        this.address = address;
        this.options = options;
        this.colors = colors;
    }
}
