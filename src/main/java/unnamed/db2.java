package unnamed;

/**
 * An event payload: its encoding and its bytes.
 */
public final class db2 {
    public final PayloadEncoding encoding;
    public final Object bytes;

    public db2(PayloadEncoding encoding, Object bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
