/*
 * Two unrelated groups of helpers. The modifier ones ignore the composer and return the modifier
 * they were given, so all three are identity functions. The payment ones build a map from form
 * field keys to values in a fixed order, skip null values, and add contact details from billing or
 * configuration after the address fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Merges (static helpers of two libraries). For composables: materialize (also resolve, merge)
 * gives the modifier chain a composable applies; this modifier layer has no composed (deferred)
 * elements, so the chain is already final. For payment forms: mergeFields (also merge) gives the
 * form's address field values from an address, with the name, email and phone of the billing
 * details or configuration when they are given.
 */
public final class Merger {
    private Merger() {
    }

    public static <T extends Modifier2> T materialize(Object composer, T modifier) {
        // The composer is not read, and the same instance comes back with no copy made.
        return modifier;
    }

    public static <T extends Modifier2> T resolve(Object composer, T modifier) {
        return materialize(composer, modifier);
    }

    public static <T extends Modifier2> T merge(Object composer, T modifier) {
        return materialize(composer, modifier);
    }

    public static Map merge(Address address, BillingDetails billing) {
        // Passing no configuration leaves out its name, email and phone, so only the billing ones
        // can be added below.
        Map fields = mergeFields(address, null);
        if (billing != null) {
            // Billing values are added after the six address keys, so the map order runs from
            // line1 first to phone last.
            putIfPresent(fields, "billing_details[name]", billing.name);
            putIfPresent(fields, "billing_details[email]", billing.email);
            putIfPresent(fields, "billing_details[phone]", billing.phone);
        }
        return fields;
    }

    public static Map mergeFields(Address address, Metadata configuration) {
        // LinkedHashMap keeps insertion order, so address keys always come before contact keys.
        LinkedHashMap fields = new LinkedHashMap();
        // address must not be null; each null field is just left out, so a missing line2 means no
        // line2 key.
        putIfPresent(fields, "billing_details[address][line1]", address.line1);
        putIfPresent(fields, "billing_details[address][line2]", address.line2);
        putIfPresent(fields, "billing_details[address][city]", address.city);
        putIfPresent(fields, "billing_details[address][state]", address.state);
        putIfPresent(fields, "billing_details[address][postal_code]", address.postalCode);
        putIfPresent(fields, "billing_details[address][country]", address.country);
        if (configuration != null) {
            putIfPresent(fields, "billing_details[name]", configuration.name);
            putIfPresent(fields, "billing_details[email]", configuration.email);
            putIfPresent(fields, "billing_details[phone]", configuration.phone);
        }
        return fields;
    }

    private static void putIfPresent(Map fields, String key, String value) {
        // Skipping nulls leaves absent details out of the map instead of storing them as null
        // values.
        if (value != null) {
            fields.put(key, value);
        }
    }
}
