/*
 * Hosts composed content in an Android ViewGroup. onMeasure and onLayout are final and forward to
 * measureContent and layoutContent, which subclasses may override. Both treat child 0 as the
 * content and fit it inside the padding. Each host holds its own root node, its embedded-views
 * handler and its drag-and-drop host, and the constructor adds the host to the static instances
 * list shared by all hosts.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * A view that hosts composed content: it lays out and measures its one child, holds the views
 * embedded in the composition, and keeps the debug layout-bounds flag. Every host is listed in instances.
 */
public abstract class ComposeHostView extends ViewGroup implements ViewNode, OwnerHandle {
    /**
     * Shared by every host, and filled from the constructor.
     */
    public static final ViewList instances = new ViewList();
    // android.os.SystemProperties, read for the layout-bounds debug flag
    public static Class propertiesClass;
    public boolean needsLayout;
    public boolean showLayoutBounds;
    /**
     * Created once per host with a null argument and returned by getRoot.
     */
    public final OwnerNode root = new OwnerNode(null);
    public final ViewsHandler androidViewsHandler;
    public final DragAndDropHost dragAndDropManager = new DragAndDropHost();

    public ComposeHostView(Context context) {
        super(context);
        // Needs the context, so it is created here rather than at its declaration.
        androidViewsHandler = new ViewsHandler(context);
        instances.add(this);
    }

    /** The composed content. */
    public abstract void Content(int changed, AbstractComposer composer);

    public final ViewsHandler getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    public final OwnerNode getRoot() {
        return root;
    }

    public final boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public final void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
    }

    public final DragAndDropHost getDragAndDropManager() {
        return dragAndDropManager;
    }

    /**
     * Not final, so a subclass can return false.
     */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Redraws every layer of the tree under node, so a changed debug flag shows. */
    public static void refreshLayers(OwnerNode node) {
        // A node without an engine is skipped, but its children are still visited, depth first.
        if (node.engine != null) {
            node.engine.invalidate();
        }
        for (int i = 0; i < node.children.size(); i++) {
            refreshLayers((OwnerNode) node.children.get(i));
        }
    }

    /** Places the one child inside the padding. */
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        // Only child 0 is placed. right - left is the host's width, so a host 100 wide with 10
        // padding on each side places the child from 10 to 90.
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }

    /** Measures the one child inside the padding and takes its size plus the padding. */
    public void measureContent(int widthSpec, int heightSpec) {
        View child = getChildAt(0);
        if (child == null) {
            // Without a child, the size comes from the specs alone, as getDefaultSize decides with
            // 0 as the wanted size.
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
            return;
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        // getChildMeasureSpec takes the padding out of each spec. WRAP_CONTENT lets the child use
        // up to the space left.
        child.measure(getChildMeasureSpec(widthSpec, horizontal, ViewGroup.LayoutParams.WRAP_CONTENT),
                getChildMeasureSpec(heightSpec, vertical, ViewGroup.LayoutParams.WRAP_CONTENT));
        // resolveSize keeps the wanted size within the spec: a child 80 wide plus 20 padding asks
        // for 100. At most 90 gives 90, and at most 200 gives 100.
        setMeasuredDimension(resolveSize(child.getMeasuredWidth() + horizontal, widthSpec),
                resolveSize(child.getMeasuredHeight() + vertical, heightSpec));
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Final, so all layout goes through layoutContent.
        layoutContent(changed, left, top, right, bottom);
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        // Final, so all measuring goes through measureContent.
        measureContent(widthSpec, heightSpec);
    }

    /** The view group holding the views embedded in the composition, with the maps between holders and nodes. */
    public static final class ViewsHandler extends ViewGroup {
        /**
         * The getters return these same map instances, so callers share and change them directly.
         */
        public final HashMap holderToLayoutNode = new HashMap();
        public final HashMap layoutNodeToHolder = new HashMap();

        public ViewsHandler(Context context) {
            super(context);
        }

        public HashMap getHolderToLayoutNode() {
            return holderToLayoutNode;
        }

        public HashMap getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Every embedded view is placed at the origin at its measured size, so the children
            // must already be measured.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }
}
