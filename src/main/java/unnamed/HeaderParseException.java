/*
 * Unchecked, since it extends IllegalArgumentException, so a catch of that type also catches this
 * one.
 */
package unnamed;

/** A DP record header that cannot be read: too short, a wrong magic or version, or a value out of range. */
public final class HeaderParseException extends IllegalArgumentException {
    public HeaderParseException(String message) {
        super(message);
    }
}
