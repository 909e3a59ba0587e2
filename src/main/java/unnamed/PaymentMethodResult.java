/*
 * An immutable carrier of a Link-chosen method's JSON and details, together with the CVC and phone
 * entered with it.
 */
package unnamed;

// A payment method chosen in Link: its JSON, details, and the CVC and phone given with it.
public final class PaymentMethodResult {
    public final String json;
    public final Object details;
    public final String cvc;
    public final String phone;

    public PaymentMethodResult(String json, Object details, String cvc, String phone) {
        this.json = json;
        this.details = details;
        this.cvc = cvc;
        this.phone = phone;
    }
}
