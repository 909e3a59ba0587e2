/*
 * Adds two packed offsets by delegating to HandshakeResult.plus.
 */
package unnamed;

/** Offsets packed in a long: x float bits high, y low. */
public final class Offsets {
    private Offsets() {
    }

    public static long plus(long a, long b) {
        return HandshakeResult.plus(a, b);
    }
}
