/*
 * Pairs an entry with its serialized bytes; with no message given, the entry serves as its own.
 */
package unnamed;

/**
 * A billing log entry: a holds its message, whose serialized bytes b returns.
 */
public final class BillingLogEntry {
    public final BillingLogEntry a;
    public final byte[] bytes;

    public BillingLogEntry(BillingLogEntry message, byte[] bytes) {
        this.a = message != null ? message : this;
        this.bytes = bytes;
    }

    public byte[] b() {
        // Returns a copy, so a caller cannot change the stored bytes.
        return bytes.clone();
    }
}
