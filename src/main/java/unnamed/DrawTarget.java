/*
 * Wraps a CanvasAdapter for draw calls.
 */
package unnamed;

/**
 * Where a draw call paints: its context holds the canvas.
 */
public final class DrawTarget {
    public final CanvasAdapter canvas;

    public DrawTarget(CanvasAdapter canvas) {
        this.canvas = canvas;
    }

    /**
     * Returns the target itself, so its canvas is reached through the same object.
     */
    public final DrawTarget drawContext() {
        return this;
    }

    public final CanvasAdapter canvas() {
        return canvas;
    }
}
