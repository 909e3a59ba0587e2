/*
 * A static drawing helper; it has no instances.
 */
package unnamed;

import android.graphics.Canvas;

/** Draws graphics layers. */
public final class GraphicsLayerDrawing {
    private GraphicsLayerDrawing() {
    }

    /** Draws what the layer recorded onto the scope's canvas. */
    public static void o(ContentDrawScope scope, GraphicsLayer layer) {
        // The picture is drawn only when one exists and the target is an Android Canvas; otherwise
        // nothing is drawn and no error is raised.
        Object canvas = scope.n.o.b;
        if (layer.picture != null && canvas instanceof Canvas) {
            ((Canvas) canvas).drawPicture(layer.picture);
        }
    }
}
