/*
 * INSTANCE is the only value, since the constructor is private.
 */
package unnamed;

// The card scan was closed without a result.
public final class ScanCanceled {
    public static final ScanCanceled INSTANCE = new ScanCanceled();

    private ScanCanceled() {
    }
}
