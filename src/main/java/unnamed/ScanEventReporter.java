/*
 * Contract only; each outcome takes the scanner name, and a failure also takes the error that
 * ended the scan.
 */
package unnamed;

// Reports card-scan outcomes by scanner name (e.g. google_pay).
public interface ScanEventReporter {
    void onScanSucceeded(String implementation);

    void onScanCanceled(String implementation);

    void onScanFailed(String implementation, Throwable error);
}
