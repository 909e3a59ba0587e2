/*
 * A one-argument function whose behaviour is chosen by kind. The kinds draw an embedded Android
 * view into a Compose canvas, build a state effect, pick a style by toggle state, and find the
 * drop target under a drag position. Others apply alpha, scale and origin to a layer, resolve a
 * selection color, filter focus search targets, draw into a layer with a temporarily swapped draw
 * context, or record anchor coordinates before placing an item. The four-argument constructor
 * stores its second argument in third and its third in second, and each case reads them under
 * those names. Kinds that produce no value return the unit value.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SwitchLambda extends BaseLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 constructor: holder, layout node and view go straight into first, second and third,
     * without the swap the generic constructor does.
     */
    public SwitchLambda(ViewFactoryHolder holder, LayoutNodeRef layoutNode, ViewFactoryHolder view) {
        super(1);
        this.kind = 0;
        this.first = holder;
        this.second = layoutNode;
        this.third = view;
    }

    @Override
    public final Object invoke(Object object) {
        KotlinUnit unit = KotlinUnit.a;
        switch (this.kind) {
            case 0: {
                DrawingScope scope = (DrawingScope) object;
                ViewHolderBase holder = (ViewFactoryHolder) this.first;
                LayoutNodeRef layoutNode = (LayoutNodeRef) this.second;
                View view = (ViewFactoryHolder) this.third;
                DrawCanvas canvas = scope.getDrawContext().getCanvas();
                // Skips drawing when the view is GONE (visibility 8). isDrawing is true while the
                // view draws. The view is drawn onto the native canvas only when the layout node's
                // owner is a ComposeHostView.
                if (holder.getView().getVisibility() != 8) {
                    holder.isDrawing = true;
                    OwnerHandle owner = layoutNode.owner;
                    ComposeHostView hostView = null;
                    if (owner instanceof ComposeHostView) {
                        hostView = (ComposeHostView) owner;
                    }
                    if (hostView != null) {
                        Canvas nativeCanvas = CanvasUtils.nativeCanvas(canvas);
                        hostView.getAndroidViewsHandler$ui().getClass();
                        view.draw(nativeCanvas);
                    }
                    holder.isDrawing = false;
                }
                return unit;
            }
            case 1:
                return new StateEffectLambda((StateHolder) this.first, this.third, (TransitionHost) this.second, 0);
            case 2:
                // Returns third when the argument equals the toggle's current checked value, and
                // second otherwise.
                return ((Boolean) object).booleanValue() == ((Boolean) ((ToggleState) this.first).state.checked.getValue()).booleanValue() ? (StyleOption) this.third : (StyleOption) this.second;
            case 3: {
                TraversableNodeBase node = (TraversableNodeBase) object;
                DropTargetNode target = (DropTargetNode) node;
                TraversalAction action;
                // A node that is a registered drag-and-drop target and contains the event position
                // is stored in the ref and stops the traversal. Any other node lets the traversal
                // continue.
                if (((ComposeHostView) NodeUtils.requireOwner((DropTargetNode) this.third)).getDragAndDropManager().targets.contains(target)
                        && BoundsUtils.contains(target, PositionUtils.positionOf((DropEvent) this.second))) {
                    ((NodeRef) this.first).value = node;
                    action = TraversalAction.CancelTraversal;
                } else {
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            case 4: {
                LayerProperties properties = (LayerProperties) object;
                StateValue scale = (StateValue) this.third;
                StateValue alpha = (StateValue) this.first;
                // Each missing state falls back: alpha 1, scale 1 on both axes, and
                // LongBox.FALLBACK for the transform origin.
                properties.setAlpha(alpha != null ? ((Number) alpha.getValue()).floatValue() : 1.0f);
                properties.setScaleX(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0f);
                properties.setScaleY(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0f);
                StateValue origin = (StateValue) this.second;
                properties.setTransformOrigin(origin != null ? ((LongBox) origin.getValue()).value : LongBox.FALLBACK);
                return unit;
            }
            case 5: {
                SelectionMode mode = (SelectionMode) object;
                StyleSpec spec = ((StyleConfig) this.third).spec;
                StyleOverride override = (StyleOverride) this.second;
                LongBox block = null;
                // Mode 0 prefers the spec's color and then the override's, mode 2 does the
                // reverse, and mode 1 uses the stored first value. If no color is found the result
                // wraps LongBox.FALLBACK.
                switch (mode.ordinal()) {
                    case 0: {
                        ColorSlot slot = spec.color;
                        if (slot != null) {
                            block = new LongBox(slot.value);
                        } else {
                            ColorSlot fallback = override.spec.color;
                            if (fallback != null) {
                                block = new LongBox(fallback.value);
                            }
                        }
                        break;
                    }
                    case 1:
                        block = (LongBox) this.first;
                        break;
                    case 2: {
                        ColorSlot slot = override.spec.color;
                        if (slot != null) {
                            block = new LongBox(slot.value);
                        } else {
                            ColorSlot fallback = spec.color;
                            if (fallback != null) {
                                block = new LongBox(fallback.value);
                            }
                        }
                        break;
                    }
                    default:
                        ErrorReporter.unreachable();
                        return null;
                }
                long j;
                if (block != null) {
                    j = block.value;
                } else {
                    j = LongBox.FALLBACK;
                }
                return new LongBox(j);
            }
            case 6: {
                FocusTarget target = (FocusTarget) object;
                boolean found = false;
                // The excluded first target returns false without calling the predicate. Reaching
                // the root node is an error. Any other target is decided by the predicate.
                if (!Equality.areEqual(target, (FocusTarget) this.first)) {
                    if (Equality.areEqual(target, ((FocusOwnerState) this.third).rootNode)) {
                        Preconditions.throwState("Focus search landed at the root.");
                        return null;
                    }
                    found = (Boolean) ((Function1) this.second).invoke(target);
                }
                return found;
            }
            case 7: {
                DrawingScope scope = (DrawingScope) object;
                // Saves the canvas scope's density, direction, canvas, size and layer, then
                // installs the incoming scope's values. The draw block runs inside a canvas save
                // and restore, and the saved values are put back afterwards. The nested finally
                // blocks restore the context and the current node even if the block throws, so
                // later draws never see this node's state.
                LayerDrawScope layerScope = (LayerDrawScope) this.first;
                CanvasScope canvasScope = layerScope.canvasScope;
                DrawNode previousNode = layerScope.currentNode;
                layerScope.currentNode = (DrawNode) this.third;
                try {
                    DensityScale density = scope.getDrawContext().getDensity();
                    LayoutDirectionValue direction = scope.getDrawContext().getLayoutDirection();
                    DrawCanvas canvas = scope.getDrawContext().getCanvas();
                    long size = scope.getDrawContext().getSize();
                    DrawLayer layer = (DrawLayer) scope.getDrawContext().graphicsLayer;
                    DrawBlock drawBlock = (DrawBlock) this.second;
                    DensityScale savedDensity = canvasScope.drawContext.getDensity();
                    LayoutDirectionValue savedDirection = canvasScope.drawContext.getLayoutDirection();
                    DrawCanvas savedCanvas = canvasScope.drawContext.getCanvas();
                    long savedSize = canvasScope.drawContext.getSize();
                    PrefsHolder drawContext = canvasScope.drawContext;
                    DrawLayer savedLayer = (DrawLayer) drawContext.graphicsLayer;
                    drawContext.setDensity(density);
                    drawContext.setLayoutDirection(direction);
                    drawContext.setCanvas(canvas);
                    drawContext.setSize(size);
                    drawContext.graphicsLayer = layer;
                    canvas.save();
                    try {
                        drawBlock.invoke(layerScope);
                    } finally {
                        canvas.restore();
                        PrefsHolder restored = canvasScope.drawContext;
                        restored.setDensity(savedDensity);
                        restored.setLayoutDirection(savedDirection);
                        restored.setCanvas(savedCanvas);
                        restored.setSize(savedSize);
                        restored.graphicsLayer = savedLayer;
                    }
                } finally {
                    layerScope.currentNode = previousNode;
                }
                return unit;
            }
            default: {
                PositioningScope positioningScope = (PositioningScope) object;
                LayoutCoords coordinates = positioningScope.getCoordinates();
                // Stores non-null coordinates as the start or end anchor according to the side's
                // isEnd flag. The item is placed at zero offsets whether or not coordinates exist.
                if (coordinates != null) {
                    boolean end = ((AnchorSide) this.first).isEnd();
                    AnchorSet anchors = ((MeasureNode) this.third).anchors;
                    if (!end) {
                        anchors.startCoordinates = coordinates;
                    } else {
                        anchors.endCoordinates = coordinates;
                    }
                }
                positioningScope.place((PlaceableItem) this.second, 0, 0, 0.0f);
                return unit;
            }
        }
    }

    /**
     * The second and third arguments are stored swapped: obj2 goes into third and obj3 into
     * second.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }
}
