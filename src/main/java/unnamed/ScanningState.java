/*
 * A singleton whose constructor sets active to true; cancelled stays false.
 */
package unnamed;

// A card scan that is running.
public final class ScanningState extends ScanState {
    public static final ScanningState INSTANCE = new ScanningState();

    private ScanningState() {
        this.active = true;
    }
}
