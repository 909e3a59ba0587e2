package unnamed;

import android.graphics.Canvas;

/** Draws graphics layers. */
public final class GraphicsLayerDrawing {
    private GraphicsLayerDrawing() {
    }

    /** Draws what the layer recorded onto the scope's canvas, at the layer's top-left. */
    public static void o(ContentDrawScope scope, GraphicsLayer layer) {
        Object canvas = scope.n.o.b;
        if (layer.picture != null && canvas instanceof Canvas drawCanvas) {
            drawCanvas.save();
            drawCanvas.translate((int) (layer.t >> 32), (int) layer.t);
            drawCanvas.drawPicture(layer.picture);
            drawCanvas.restore();
        }
    }
}
