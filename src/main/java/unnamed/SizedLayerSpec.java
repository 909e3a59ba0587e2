/*
 * Layout result holding a measured width and height, alignment lines and a placement block, all
 * returned unchanged by the getters. dismiss reports the placed node's coordinates to onPlaced,
 * taking them from the owner's outer layout node.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SizedLayerSpec implements ScreenLayer {

    @Override
    public final Map getAttributes() {
        return this.alignmentLines;
    }

    @Override
    public final void dismiss() {
        NodeScope scope = this.owner.node;
        boolean lookahead = this.measurable.isLookahead();
        Function1 onPlaced = this.onPlaced;
        // When the measurable is in lookahead and the outer node has lookahead info, the lookahead
        // coordinates are reported instead; without that info the regular coordinates are used
        // even in lookahead.
        if (lookahead) {
            PlacementInfo info = ((LayoutNode) scope.chain.outer).lookaheadInfo;
            if (info != null) {
                onPlaced.invoke(info.coordinates);
                return;
            }
        }
        onPlaced.invoke(((LayoutNode) scope.chain.outer).coordinates);
    }

    @Override
    public final Function1 getCallback() {
        return this.placementBlock;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    public final Map alignmentLines;
    public final int height;
    public final MeasurableNode measurable;
    public final Function1 onPlaced;
    public final LayoutOwner owner;
    public final Function1 placementBlock;
    public final int width;

    public SizedLayerSpec(int v, int v1, Map map0, Function1 function10, MeasurableNode measurableNode0, LayoutOwner layoutOwner0, Function1 function11) {
        this.width = v;
        this.height = v1;
        this.alignmentLines = map0;
        this.placementBlock = function10;
        this.measurable = measurableNode0;
        this.owner = layoutOwner0;
        this.onPlaced = function11;
    }
}
