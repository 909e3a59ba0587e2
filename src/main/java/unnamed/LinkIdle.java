/*
 * A state with no data; INSTANCE is the shared value for it.
 */
package unnamed;

// Link is not in use.
public final class LinkIdle implements LinkState {
    public static final LinkIdle INSTANCE = new LinkIdle();
}
