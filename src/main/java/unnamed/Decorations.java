/*
 * Holds a corner radius with a shared rounded instance, a composable spacer body that emits one
 * empty layout node, and a helper that adds semantics to a modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Decorations of the option list: the rounded shape of its background (ROUNDED, corner radius in dp),
 * a semantics decoration, and the content of the spacer placeholder in a selector text.
 */
public final class Decorations {
    public static final Decorations ROUNDED = new Decorations(6.0f);

    // The spacer placeholder's content: an empty layout node that keeps the placeholder's space.
    public static final BinaryOperation SPACER_CONTENT = (composer, changed) -> {
        Composer c = (Composer) composer;
        c.startNode();
        // A node is created on first composition and the existing one is reused later, so the
        // spacer always keeps exactly one node.
        if (c.inserting) {
            c.createNode(NodeOps.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        NodeUpdates.update(c, NodeOps.SET_MEASURE_POLICY, BoxPolicies.EMPTY);
        // endGroup(true) closes the node group that startNode opened.
        c.endGroup(true);
        return kotlin.Unit.INSTANCE;
    };

    public final float cornerRadius;

    public Decorations(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /** modifier with the semantics properties sets. */
    public static Modifier2 decorate(Modifier2 modifier, Function1 properties) {
        // Passes false and the property block straight to Semantics.semantics and returns the
        // modifier that it builds.
        return Semantics.semantics(modifier, false, properties);
    }
}
