/*
 * Turns a JSON payment method into one of four detail types, chosen by its "type" field. Each
 * branch reads a nested object named after the type. For cards and bank accounts it falls back to
 * the top-level object when that nested object is absent.
 */
package unnamed;

import org.json.JSONObject;

// The details of a Link payment method as the API sends them: a card, a bank account, an
// account (Link's own balance) or passed-through details.
public abstract class RawPaymentDetails {
    public final String id;

    protected RawPaymentDetails(String id) {
        this.id = id;
    }

    // By "type": "card", "bank_account", "account"; anything else is passed through.
    public static RawPaymentDetails parse(JSONObject json) {
        // optString gives "" when "type" is missing, which falls through to the passthrough
        // branch.
        String type = json.optString("type");
        // The null default makes a missing id null instead of an empty string.
        String id = json.optString("id", null);
        if ("card".equals(type)) {
            JSONObject card = json.optJSONObject("card");
            JSONObject c = card != null ? card : json;
            // Missing expiry fields read as 0 through optInt. A missing brand reaches
            // CardBrandKind.fromCode as "".
            return new CardDetails(id, c.optString("display_name", null), c.optInt("exp_year"), c.optInt("exp_month"),
                    c.optString("last4", null), CardBrandKind.fromCode(c.optString("brand")));
        }
        if ("bank_account".equals(type)) {
            JSONObject bank = json.optJSONObject("bank_account");
            return new BankDetails(id, (bank != null ? bank : json).optString("bank_name", null));
        }
        if ("account".equals(type)) {
            JSONObject holder = json.optJSONObject("account_holder");
            // Without an "account_holder" object an empty one stands in, so name, phone and
            // country all come out null instead of failing.
            JSONObject h = holder != null ? holder : new JSONObject();
            return new AccountDetails(id, json.optString("email", null), new AccountHolder(h.optString("name", null),
                    h.optString("phone", null), h.optString("country", null)));
        }
        // Keeps the raw type so details of unknown kinds are not lost; an absent type arrives here
        // as "".
        return new PassthroughDetails(id, type);
    }
}
