/*
 * Combines one tree's layout data with static helpers. An instance keeps the density, the owner
 * view and the packed pixel size, and rootOf climbs a modifier node's parent links to find that
 * instance. The other statics wrap JSON values, check for null and run two payment sheet
 * composables. Each composable passes the values it shows to Components.show and stores a block
 * that repeats the call.
 */
package unnamed;

import org.json.JSONObject;

/** The layout root a node belongs to (its density and owner view), and JSON wrapping of plain values. */
public final class LayoutRoot {
    public final DensityScale density;
    // the view that owns the tree
    public Object owner;
    // the root's size in pixels: width in the high 32 bits, height in the low
    public long size;

    public LayoutRoot(DensityScale density) {
        this.density = density;
    }

    /** The root of the node's tree: the nearest node up the chain that knows it. */
    public static LayoutRoot rootOf(ModifierNode node) {
        // Checks the node itself first, then each parent in turn. A chain that ends with no root
        // set reaches the exception below.
        for (ModifierNode n = node; n != null; n = n.parent) {
            if (n.root != null) {
                return n.root;
            }
        }
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** A value as JSON: null as JSONObject.NULL, maps, collections and arrays as JSON objects and arrays. */
    public static Object wrap(Object value) {
        return JSONObject.wrap(value);
    }

    // Throws NullPointerException with the message when the value is null.
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    // The payment sheet's row composable: what the row shows is kept in its group; re-run with the same arguments.
    public static void content(boolean enabled, boolean shouldShowLinkBrand, boolean showLogo, PaymentMethodModel paymentMethod,
            boolean isSelected, boolean isProcessing, com.stripe.android.model.LinkBrand linkBrand, boolean usesBackTransition,
            String label, TaggedHolder mandateText, ActionHandler onSelect, FormStateModel formState, ActionHandler onAction,
            PaymentSheetHost billingDetails, Supplier formElement, AbstractComposer composer, int changed, int changed1) {
        composer.Y(-1915622873);
        if (composer.O(changed & 1, true)) {
            // Only the displayed values go to show, and the brand flag is true only when it is
            // requested and linkBrand is non-null. The callbacks, formElement and
            // usesBackTransition are not passed.
            Components.show(composer, -1915622874, new Object[]{enabled, shouldShowLinkBrand && linkBrand != null, showLogo,
                    paymentMethod, isSelected, isProcessing, label, mandateText, formState, billingDetails});
        } else {
            composer.R();
        }
        RecomposeScopeImpl restart = composer.r();
        if (restart != null) {
            // Every argument, both changed masks included, goes into PaymentSheetContent so the
            // call can be replayed with the same inputs.
            restart.d = new PaymentSheetContent(enabled, shouldShowLinkBrand, showLogo, paymentMethod, isSelected, isProcessing,
                    linkBrand, usesBackTransition, label, mandateText, onSelect, formState, onAction, billingDetails, formElement,
                    changed, changed1);
        }
    }

    // The payment sheet host's content: shown while visible, expanded or not; re-run with the same arguments.
    public static void render(boolean visible, boolean expanded, PaymentSheetHost host, UiComposer composer, int changed) {
        composer.startRestartGroup(-1915622875);
        // show runs only when shouldExecute accepts the low bit of changed; otherwise
        // skipToGroupEnd skips the body.
        if (composer.shouldExecute(changed & 1, true)) {
            Components.show(composer, -1915622876, new Object[]{visible, expanded, host});
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The stored wrapper holds the same arguments, so a recomposition repeats this exact
            // call.
            restart.updateBlock = new ComposeContentWrapper(visible, expanded, host, changed, 0);
        }
    }
}
