/*
 * Immutable triple of the raw record bytes, the carrier they came from, and the early decode,
 * which may be null when none was made.
 */
package unnamed;

/** A record read from a carrier and not yet handled; decoded is set when the reader opened it early. */
public final class PendingRecord {
    public final byte[] data;
    public final DualPathTlsCarrier carrier;
    public final KeyValue decoded;

    public PendingRecord(byte[] data, DualPathTlsCarrier carrier, KeyValue decoded) {
        this.data = data;
        this.carrier = carrier;
        this.decoded = decoded;
    }
}
