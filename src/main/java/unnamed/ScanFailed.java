/*
 * An immutable result holding the Throwable; nothing here checks it for null.
 */
package unnamed;

// The card scan failed with error.
public final class ScanFailed {
    public final Throwable error;

    public ScanFailed(Throwable error) {
        this.error = error;
    }
}
