/*
 * Eight payment types, each bound to its API string in code. Companion is one shared builder
 * instance, not tied to any constant.
 */
package unnamed;

/** A payment method type; code is its API name. */
public enum PaymentType {
    Card("card"),
    Link("link"),
    Affirm("affirm"),
    Alma("alma"),
    GrabPay("grabpay"),
    MbWay("mb_way"),
    MoMo("momo"),
    Other("other");

    // Builds the form parts of payment types.
    public static final PaymentTypeCompanion Companion = new PaymentTypeCompanion();

    public final String code;

    PaymentType(String code) {
        this.code = code;
    }
}
