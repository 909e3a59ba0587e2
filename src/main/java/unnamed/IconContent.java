/*
 * An immutable record of a group key, a tracked flag and the IconRenderer that produces the
 * drawable.
 */
package unnamed;

/**
 * The icon slot of a menu row: a group key, whether it follows state, and its renderer.
 */
public final class IconContent {
    public final int key;
    public final boolean tracked;
    public final IconRenderer renderer;

    public IconContent(int key, boolean tracked, IconRenderer renderer) {
        this.key = key;
        this.tracked = tracked;
        this.renderer = renderer;
    }
}
