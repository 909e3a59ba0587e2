/*
 * Turns a JSON payment method object into a bare PaymentMethodInfo that holds only the id and
 * type.
 */
package unnamed;

import org.json.JSONObject;

// Parses a payment method object of the API (kind 4: id and type).
public final class PaymentMethodJsonParser {
    public final int kind;

    public PaymentMethodJsonParser(int kind) {
        this.kind = kind;
    }

    public final PaymentMethodInfo parse(JSONObject json) {
        String id = json.optString("id", null);
        String type = json.optString("type", null);
        // Either key missing gives null rather than a partial object; kind is not consulted.
        if (id == null || type == null) {
            return null;
        }
        return new PaymentMethodInfo(id, type, null, null, false);
    }
}
