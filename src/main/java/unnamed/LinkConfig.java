/*
 * Each constant carries the exact string it sends in mode, so Passthrough sends "PASSTHROUGH"
 * whatever the constant's Java name is.
 */
package unnamed;

/** How Link is used for a payment; mode is the value sent to the API. */
public enum LinkConfig {
    LinkPaymentMethod("LINK_PAYMENT_METHOD"),
    Passthrough("PASSTHROUGH"),
    LinkCardBrand("LINK_CARD_BRAND");

    public final String mode;

    LinkConfig(String mode) {
        this.mode = mode;
    }
}
