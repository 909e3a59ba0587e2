package unnamed;

/**
 * A billing log entry: a holds its message, whose serialized bytes b returns.
 */
public final class gw {
    public final gw a;
    public final byte[] bytes;

    public gw(gw message, byte[] bytes) {
        this.a = message != null ? message : this;
        this.bytes = bytes;
    }

    public byte[] b() {
        return bytes.clone();
    }
}
