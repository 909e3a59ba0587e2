/*
 * Draws the graphics layers of items held by a LazyLayoutItemAnimator, then the node's own content
 * through scope.a(). E0 stores this node in the animator's j field. F0 calls the animator's d and
 * resets b to null and c to -1. Equality and the hash depend only on the animator instance.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements DrawModifierNode {
    public LazyLayoutItemAnimator animator;

    @Override
    public final void E0() {
        this.animator.j = this;
    }

    @Override
    public final void F0() {
        LazyLayoutItemAnimator state = this.animator;
        state.d();
        state.b = null;
        state.c = -1;
    }

    @Override
    public final void Q(ContentDrawScope scope) {
        CanvasDrawScope drawContext = scope.n;
        ArrayList items = this.animator.i;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            LazyLayoutItemAnimation item = (LazyLayoutItemAnimation) items.get(i);
            GraphicsLayer layer = item.l;
            // Items without a graphics layer are skipped.
            if (layer != null) {
                long offset = item.k;
                long layerOffset = layer.t;
                // Each offset packs x in the high 32 bits and y in the low 32. For example, an
                // item x of 50 with a layer x of 20 gives dx=30, so the layer is drawn shifted to
                // the item's offset.
                float x = (float) ((int) (offset >> 32));
                float dx = x - ((float) ((int) (layerOffset >> 32)));
                float dy = ((float) ((int) (offset & 4294967295L))) - ((float) ((int) (layerOffset & 4294967295L)));
                ((NoOpStrategy) drawContext.o.b).C(dx, dy);
                try {
                    GraphicsLayerDrawing.o(scope, layer);
                } finally {
                    ((NoOpStrategy) drawContext.o.b).C(-dx, -dy);
                }
            }
        }
        scope.a();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        if (!Equality.isEqual(this.animator, ((DisplayingDisappearingItemsNode) obj).animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
