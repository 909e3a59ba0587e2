/*
 * Pairs serialize and deserialize with the SchemaDescriptor that describes the value's shape to
 * the encoder.
 */
package unnamed;

/** Turns values of one type into an encoder's calls and back. */
public interface ValueSerializer {
    SchemaDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);

    Object deserialize(ValueDecoder decoder);
}
