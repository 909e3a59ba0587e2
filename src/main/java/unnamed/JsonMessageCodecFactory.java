/*
 * Turns a payment method JSON object into a PaymentMethodInfo.
 */
package unnamed;

import org.json.JSONObject;

// Parses Stripe models; kind 4 parses a payment method.
public final class JsonMessageCodecFactory {
    public final int kind;

    public JsonMessageCodecFactory(int kind) {
        this.kind = kind;
    }

    public final PaymentMethodInfo parse(JSONObject json) {
        JSONObject card = json.optJSONObject("card");
        // A missing card object leaves cardInfo null; a missing last4 becomes null, while a
        // missing brand reaches fromCode as an empty string.
        CardInfo cardInfo = card != null
                ? new CardInfo(CardBrandKind.fromCode(card.optString("brand")), card.optString("last4", null), null)
                : null;
        // id and type fall back to null when absent.
        return new PaymentMethodInfo(json.optString("id", null), json.optString("type", null), cardInfo, null, false);
    }
}
