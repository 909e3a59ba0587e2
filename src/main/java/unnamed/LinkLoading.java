/*
 * A state with no data, shared through INSTANCE in the same way as LinkIdle.
 */
package unnamed;

// Link is loading.
public final class LinkLoading implements LinkState {
    public static final LinkLoading INSTANCE = new LinkLoading();
}
