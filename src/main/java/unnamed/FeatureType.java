/*
 * Two wallet payment method types, each holding its API name in code.
 */
package unnamed;

/** Payment method types of the wallet features; code is the API name. */
public enum FeatureType {
    GoPay("gopay"),
    PayPay("paypay");

    public final String code;

    FeatureType(String code) {
        this.code = code;
    }
}
