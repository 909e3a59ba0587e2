/*
 * The base for content owners, each of which draws itself by implementing render.
 */
package unnamed;

// The owner of content: it draws itself in a composition.
public abstract class OwnerBase {
    public abstract void render(UiComposer composer, int changed);
}
