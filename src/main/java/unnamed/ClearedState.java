/*
 * A stateless singleton load state whose toString is the fixed text Cleared.
 */
package unnamed;

// The selection was cleared.
public final class ClearedState implements LoadState {
    public static final ClearedState INSTANCE = new ClearedState();

    @Override
    public final String toString() {
        return "Cleared";
    }
}
