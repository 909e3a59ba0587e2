/*
 * Single-method contract; the signature lets implementations throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// Parses a Stripe API model from its JSON.
public interface JsonModelParser {
    StripeIntentBase parsePaymentMethod(JSONObject json) throws JSONException;
}
