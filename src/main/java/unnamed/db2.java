package unnamed;

/**
 * An event payload: its encoding and its bytes.
 */
public final class db2 {
    public final ib2 encoding;
    public final Object bytes;

    public db2(ib2 encoding, Object bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
