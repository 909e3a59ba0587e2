/*
 * Immutable header values of one opened record.
 */
package unnamed;

/** Header fields of one opened DP record: kind (1 = IP packet), epoch and sequence. */
public final class RecordMeta {
    public final int type;
    public final int epoch;
    public final long sequence;

    public RecordMeta(int type, int epoch, long sequence) {
        this.type = type;
        this.epoch = epoch;
        this.sequence = sequence;
    }
}
