/*
 * Holds the single shared FlagKey named "flag".
 */
package unnamed;

// The semantics key of a flag.
public final class FlagKeys {
    public static final FlagKey FLAG = new FlagKey("flag");

    private FlagKeys() {
    }
}
