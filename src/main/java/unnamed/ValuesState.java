/*
 * Pairs an untyped values object with the ContentSlot that draws it, both fixed at construction.
 */
package unnamed;

// The values a content scope shows, and how they render.
public final class ValuesState {
    public final Object values;
    public final ContentSlot renderer;

    public ValuesState(Object values, ContentSlot renderer) {
        this.values = values;
        this.renderer = renderer;
    }
}
