/*
 * Stores a group key, a tracking flag and the content, and has no behaviour of its own.
 */
package unnamed;

/**
 * A piece of composable content: its group key, whether it follows state, and the content.
 */
public final class ContentWrapper {
    public final int key;
    public final boolean tracked;
    public final Object content;

    public ContentWrapper(int key, boolean tracked, Object content) {
        this.key = key;
        this.tracked = tracked;
        this.content = content;
    }
}
