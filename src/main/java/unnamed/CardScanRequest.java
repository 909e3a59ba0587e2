/*
 * Bundles the scanned values with the scan setting and an editable flag, all stored as passed with
 * no checks; the expiry stays an untyped Object for the receiver to read.
 */
package unnamed;

// A request to fill the card form from a scan: number, expiry, scan setting, and whether the
// form may be edited.
public final class CardScanRequest {
    public final String pan;
    public final Object expiry;
    public final ScanSetting setting;
    public final boolean editable;

    public CardScanRequest(String pan, Object expiry, ScanSetting setting, boolean editable) {
        this.pan = pan;
        this.expiry = expiry;
        this.setting = setting;
        this.editable = editable;
    }
}
