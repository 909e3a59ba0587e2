package unnamed;

/**
 * One entry of an EMV application file locator: the short file id and the first and last
 * record numbers to read.
 */
public final class AflEntry {
    public final int sfi;
    public final int firstRecord;
    public final int lastRecord;

    public AflEntry(int sfi, int firstRecord, int lastRecord) {
        this.sfi = sfi;
        this.firstRecord = firstRecord;
        this.lastRecord = lastRecord;
    }

    @Override
    public String toString() {
        return "AflEntry(sfi=" + sfi + ", firstRecord=" + firstRecord + ", lastRecord=" + lastRecord + ")";
    }
}
