/*
 * The two defaults call each other, so an implementer must override at least one; otherwise any
 * call recurses until StackOverflowError.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a Stripe API object from its JSON. Implementers write their body under one of the two
 * names; each default forwards to the other.
 */
public interface ModelJsonParser {
    default StripeIntentBase parse(JSONObject json) throws JSONException {
        return parsePaymentMethods(json);
    }

    default ParsedModel parsePaymentMethods(JSONObject json) throws JSONException {
        // Whatever parse returns must be a ParsedModel, else this cast throws ClassCastException.
        return (ParsedModel) parse(json);
    }
}
