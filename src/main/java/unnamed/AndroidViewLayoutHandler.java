/*
 * Runs one of three actions chosen by kind, each on the same holder and layoutNode. Kind 0
 * attaches the holder to a ComposeHostView host, kind 1 only binds holder to node, and any other
 * value rebinds and then re-applies window insets. That last branch shares state on the holder:
 * screenLocation keeps the last on-screen position and sizeSnapshot the last size, and both are
 * compared on every call. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.WindowInsets;

import kotlin.jvm.functions.Function1;

public final class AndroidViewLayoutHandler extends LambdaBase implements Function1 {
    /**
     * Values 0 and 1 pick their own cases; every other value falls to the default branch.
     */
    public final int kind;
    public final EmbeddedViewHolder holder;
    public final UiLayoutNode layoutNode;

    public AndroidViewLayoutHandler(EmbeddedViewHolder embeddedViewHolder, UiLayoutNode uiLayoutNode, int i) {
        super(1);
        this.kind = i;
        this.holder = embeddedViewHolder;
        this.layoutNode = uiLayoutNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ViewNode viewNode = (ViewNode) obj;
                EmbeddedViewHolder viewHolder = this.holder;
                // The host maps and the child view are set up only for a ComposeHostView; for any
                // other ViewNode this block is skipped, but the inner view is still attached
                // below.
                ComposeHostView composeView = (ComposeHostView) (viewNode instanceof ComposeHostView ? viewNode : null);
                if (composeView != null) {
                    UiLayoutNode node = this.layoutNode;
                    // The holder-to-node and node-to-holder maps are both filled, so either side
                    // can be found from the other.
                    composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(viewHolder, node);
                    composeView.getAndroidViewsHandler$ui().addView(viewHolder);
                    composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node, viewHolder);
                    viewHolder.setImportantForAccessibility(1);
                    AndroidViewUtils.attachListener(viewHolder, new ViewListener(composeView, node, composeView));
                }
                // The inner view is added only when it is not already a child of the holder, so a
                // repeated invoke does not add it twice.
                if (viewHolder.getView().getParent() != viewHolder) {
                    viewHolder.addView(viewHolder.getView());
                }
                return unitValue;
            case 1:
                Equality.bindTo(this.holder, this.layoutNode);
                return unitValue;
            default:
                PositionedCoordinates coordinates = (PositionedCoordinates) obj;
                Equality.bindTo(this.holder, this.layoutNode);
                EmbeddedViewHolder attachedHolder = this.holder;
                ((ComposeHostView) attachedHolder.owner).needsLayout = true;
                // screenLocation doubles as the output array, so its old x and y are copied into i
                // and i2 before getLocationOnScreen overwrites them.
                int[] iArr = attachedHolder.screenLocation;
                int i = iArr[0];
                int i2 = iArr[1];
                attachedHolder.getView().getLocationOnScreen(iArr);
                long previousSize = attachedHolder.sizeSnapshot;
                long currentSize = attachedHolder.sizeSnapshot = coordinates.getSize();
                WindowInsetsState windowInsetsState = attachedHolder.windowInsetsTarget;
                // Insets are re-applied only when a target exists and the position or size
                // changed; for example, an old location of (10, 20) and a new one of (10, 24)
                // triggers it, while the same location and size skip it.
                if (windowInsetsState != null && (i != iArr[0] || i2 != iArr[1] || !PackedSize.equalValues(previousSize, currentSize))) {
                    WindowInsets insets = attachedHolder.computeInsets(windowInsetsState).toWindowInsets();
                    if (insets != null) {
                        attachedHolder.getView().dispatchApplyWindowInsets(insets);
                    }
                }
                return unitValue;
        }
    }
}
