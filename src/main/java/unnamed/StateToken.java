/*
 * Immutable token carrying a sequence number; the class defines no equals, so two tokens with the
 * same sequence still differ.
 */
package unnamed;

/**
 * Marks one pending state change of a connection engine. Tokens are compared by identity, so a
 * change applied late can tell whether it is still the pending one.
 */
public final class StateToken {
    public final long sequence;

    public StateToken(long sequence) {
        this.sequence = sequence;
    }
}
