/*
 * Extends ValueEncoder with writes for ints, shorts, null and serializer-driven values; each
 * implementation decides the actual output format.
 */
package unnamed;

/** An encoder that also writes ints, shorts, null and values through their serializers. */
public interface Encoder extends ValueEncoder {
    void encodeInt(int value);

    void encodeShort(short value);

    void encodeNull();

    void encodeSerializableValue(ValueSerializer serializer, Object value);
}
