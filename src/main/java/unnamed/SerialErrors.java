/*
 * Builds and throws the missing-field error for generated deserializers; it never returns
 * normally.
 */
package unnamed;

import java.util.ArrayList;

// Errors of generated deserializers.
public final class SerialErrors {
    private SerialErrors() {
    }

    // Fails with the names of the required fields (bits of required) missing from seen.
    public static void missingFields(int seen, int required, SchemaDescriptor descriptor) {
        ArrayList missing = new ArrayList();
        // Bits set in required but clear in seen are the missing fields. Example: required 0b111
        // and seen 0b101 give 0b010, so element 1 is named.
        int absent = required & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((absent & (1 << i)) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        // Always throws, even when absent is 0, in which case the list is empty.
        throw new IllegalArgumentException("Fields " + missing + " are required for type with serial name '"
                + descriptor.getSerialName() + "', but they were missing");
    }
}
