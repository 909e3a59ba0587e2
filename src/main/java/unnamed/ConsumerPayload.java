/*
 * Exposes, through its companion, a serializer for a map whose values use ValueItemSerializer. The
 * class itself cannot be instantiated.
 */
package unnamed;

// The payload of a Link consumer request: its companion gives the serializer.
public final class ConsumerPayload {
    public static final Companion Companion = new Companion();

    private ConsumerPayload() {
    }

    public static final class Companion {
        // The payload is a map of JSON primitives.
        public final ValueSerializer serializer() {
            // A new serializer is built on every call.
            return new MapValueSerializer(ValueItemSerializer.INSTANCE);
        }
    }
}
