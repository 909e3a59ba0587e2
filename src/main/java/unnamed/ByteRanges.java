package unnamed;

/**
 * Process-wide counters. startTickets numbers the VPN service starts: sequence counts them, first
 * and second hold the ticket of the start in flight (both null when a start failed).
 */
public final class ByteRanges {
    public static final PendingLoad startTickets = new PendingLoad();
}
