/*
 * A marker whose toString wraps its symbol in angle brackets; the no-argument constructor uses
 * NULL, printing "<NULL>".
 */
package unnamed;

/** A marker object that stands for "no value" where null is itself a legal value. */
public final class SentinelValue {
    public final String symbol;

    public SentinelValue() {
        this("NULL");
    }

    public SentinelValue(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        return "<" + this.symbol + ">";
    }
}
