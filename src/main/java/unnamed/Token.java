/*
 * A marker object with a display name. It keeps identity equals, so two Tokens with the same
 * symbol are still different.
 */
package unnamed;

/**
 * A named marker value, compared by identity (for example the claim and done markers of a
 * once-only callback slot, or a token handed back by a payment form).
 */
public final class Token {
    public final String symbol;

    public Token(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        return symbol;
    }
}
