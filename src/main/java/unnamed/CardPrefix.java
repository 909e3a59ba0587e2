/*
 * Wraps a BIN string as a value whose equality follows its content.
 */
package unnamed;

/** The first six digits of a card number (the BIN), which identify its issuer. */
public final class CardPrefix {
    public final String value;

    public CardPrefix(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Two prefixes are equal when their strings are equal; value must not be null, because
        // equals and hashCode both dereference it.
        return other instanceof CardPrefix o && value.equals(o.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // A prefix of "123456" prints as Bin(value=123456).
        return "Bin(value=" + value + ")";
    }
}
