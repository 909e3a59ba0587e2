/*
 * An immutable holder of a key, a tracking flag and a body, all set once at construction.
 */
package unnamed;

/** A composable block: its group key, whether it tracks changes, and its body. */
public final class ContentBlock {
    public final int key;
    public final boolean tracked;
    public final Object body;

    public ContentBlock(int key, boolean tracked, Object body) {
        this.key = key;
        this.tracked = tracked;
        this.body = body;
    }
}
