package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a Stripe API object from its JSON.
 */
public interface EventEncoder2 {
    StripeIntentBase parse(JSONObject json) throws JSONException;
}
