/*
 * Checked exception whose only content is the message handed to its constructor.
 */
package unnamed;

// Work that was deliberately given up.
public final class AbortedException extends Exception {
    public AbortedException(String message) {
        super(message);
    }
}
