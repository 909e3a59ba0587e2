/*
 * Holds the closing cause; toString prints it, so a normal close shows as "Closed(null)".
 */
package unnamed;

/** The value a closed channel yields: the cause of closing, or null for a normal close. */
public final class ClosedValue {
    public final Throwable cause;

    public ClosedValue(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
