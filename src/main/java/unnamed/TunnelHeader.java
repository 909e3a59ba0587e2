/*
 * Holds the fields parsed from a record header in final fields; the digest array is stored as
 * passed, so later changes to that array show through.
 */
package unnamed;

/**
 * The 32-byte header of a DP record (ComposeSupport.parseHeader): epoch (the count of uploads under
 * the current keys), the 16-byte digest that names them, the record kind (1 to 5) and the
 * iteration count of the key derivation.
 */
public final class TunnelHeader {
    public final long epoch;
    public final byte[] digest;
    public final int kind;
    public final int iterations;

    public TunnelHeader(long epoch, byte[] digest, int kind, int iterations) {
        this.epoch = epoch;
        this.digest = digest;
        this.kind = kind;
        this.iterations = iterations;
    }
}
