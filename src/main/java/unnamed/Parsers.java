/*
 * Static parsers for Link JSON: card brand lookup and the optional consumer session object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Parsers of Link API parts: a card brand from its code, and the consumer session of a
 * response (null when there is none).
 */
public final class Parsers {
    public Parsers() {
    }

    public static CardBrandKind brandForCode(String code) {
        // The brand lookup is delegated wholly to CardBrandKind.fromCode.
        return CardBrandKind.fromCode(code);
    }

    public static ConsumerSession parseConsumerSession(JSONObject json) {
        // optJSONObject gives null when the key is missing or is not an object, and then no
        // session is built.
        JSONObject session = json.optJSONObject("consumer_session");
        if (session == null) {
            return null;
        }
        // Each field is read as optional, so a session object lacking, say, email_address still
        // parses with that field null.
        return new ConsumerSession(JsonFields.optStringOrNull("client_secret", session),
                JsonFields.optStringOrNull("email_address", session),
                JsonFields.optStringOrNull("redacted_formatted_phone_number", session),
                JsonFields.optStringOrNull("verification_sessions", session));
    }
}
