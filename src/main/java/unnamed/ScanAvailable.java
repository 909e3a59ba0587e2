/*
 * The one ScanAvailability subtype shown here; its flag is fixed at construction.
 */
package unnamed;

/**
 * Card scanning is available; enabled tells whether it is switched on.
 */
public final class ScanAvailable extends ScanAvailability {
    public final boolean enabled;

    public ScanAvailable(boolean enabled) {
        this.enabled = enabled;
    }
}
