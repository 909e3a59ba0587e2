/*
 * Owns one CanvasScope and hands out its draw context. Callers set currentNode while a node draws.
 */
package unnamed;

/** The draw scope of a layout node: the canvas scope it draws with and the node drawing now. */
public final class LayerDrawScope implements DrawingScope {
    public final CanvasScope canvasScope = new CanvasScope();
    public DrawNode currentNode;

    @Override
    public PrefsHolder getDrawContext() {
        return canvasScope.drawContext;
    }
}
