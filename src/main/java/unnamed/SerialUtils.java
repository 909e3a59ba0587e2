/*
 * Throws the missing-field error for a deserialized object, worded for one missing name or for
 * several.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Deserialization checks of generated serializers. */
public final class SerialUtils {
    private SerialUtils() {
    }

    /** Fails naming the required elements (bits of required) that seen lacks. */
    public static void throwMissing(int seen, int required, SchemaDescriptor descriptor) {
        // Example: required 0b1011 and seen 0b0001 give 0b1010, so elements 1 and 3 are named in
        // index order.
        int missing = required & ~seen;
        List names = new ArrayList();
        for (int i = 0; i < 32; i++) {
            if ((missing & (1 << i)) != 0) {
                names.add(descriptor.getElementName(i));
            }
        }
        // Exactly one missing name gets the singular message with the name quoted; any other
        // count, zero included, gets the list form.
        throw new IllegalArgumentException(names.size() == 1
                ? "Field '" + names.get(0) + "' is required for type with serial name '" + descriptor.getSerialName() + "', but it was missing"
                : "Fields " + names + " are required for type with serial name '" + descriptor.getSerialName() + "', but they were missing");
    }
}
