/*
 * Owns one draw context for its lifetime and hands that same instance out from getDrawContext.
 */
package unnamed;

/** A draw scope over a canvas: its draw context holds density, direction, canvas, size and layer. */
public final class CanvasScope implements DrawingScope {
    public final PrefsHolder drawContext = new PrefsHolder();

    @Override
    public PrefsHolder getDrawContext() {
        return drawContext;
    }
}
