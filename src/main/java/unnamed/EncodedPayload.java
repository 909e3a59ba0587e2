/*
 * Immutable pair of an encoding and its payload; bytes is typed as Object, so readers must cast
 * it.
 */
package unnamed;

/**
 * An event payload: its encoding and its bytes.
 */
public final class EncodedPayload {
    public final PayloadEncoding encoding;
    public final Object bytes;

    public EncodedPayload(PayloadEncoding encoding, Object bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
