/*
 * Holds a replaceable PacketInterface reference and closes it when the slot is retired.
 */
package unnamed;

/**
 * Holds the service's current TUN interface. A swap happens under the slot's monitor with
 * switching set; a retired slot closes and rejects every new interface.
 */
public final class InterfaceSlot {
    public volatile PacketInterface current;
    public volatile boolean switching;
    public boolean retired;

    /** Retires the slot and closes the current interface. */
    public final synchronized void retire() {
        // retired is set and current cleared under the monitor, so synchronized callers never see
        // one change without the other.
        this.retired = true;
        PacketInterface old = this.current;
        this.current = null;
        if (old != null) {
            try {
                // Close failures are swallowed, so retire always ends with current null.
                old.close();
            } catch (Exception ignored) {
                // already closed
            }
        }
    }
}
