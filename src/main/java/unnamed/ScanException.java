/*
 * A checked exception carrying only a message and no cause.
 */
package unnamed;

// Why a card scan gave no usable card.
public final class ScanException extends Exception {
    public ScanException(String message) {
        super(message);
    }
}
