/*
 * Extends ValueDecoder with one extra accessor for the current JsonNode.
 */
package unnamed;

/** A decoder reading from the JSON format: besides the plain values it hands out the whole element at its position. */
public interface JsonDecoderBase extends ValueDecoder {
    JsonNode getJsonElement();
}
