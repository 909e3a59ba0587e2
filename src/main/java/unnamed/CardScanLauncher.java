/*
 * Keeps the scan event reporter and a launching flag.
 */
package unnamed;

// Launches the card scanner; launching is set while a scan is on screen.
public final class CardScanLauncher {
    public final ScanEventReporter eventReporter;
    /**
     * Starts false as a Java boolean field and is changed only by callers.
     */
    public boolean launching;

    public CardScanLauncher(ScanEventReporter eventReporter) {
        this.eventReporter = eventReporter;
    }
}
