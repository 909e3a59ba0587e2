/*
 * Emits one layout node whose modifier chain paints the painter, clipped to the node's bounds. A
 * set bit in defaults replaces the matching argument with its default. The call runs in a fixed
 * order: start a replace group, build the modifier, start a node, then create or reuse it
 * depending on whether the composer is inserting. Next it updates the measure policy and the
 * materialized modifier, and finally closes both groups.
 */
package unnamed;

/** The Image composable: a node that paints painter in its bounds (clipped), placed and scaled. */
public final class Images {
    private Images() {
    }

    /**
     * defaults bits (a bit set means the argument takes its default): 4 modifier, 8 alignment
     * (center), 16 scale (fit), 32 alpha (1), 64 colour filter (none).
     */
    public static void draw(ImagePainter painter, String contentDescription, Modifier2 modifier, Alignments alignment,
            ScaleModes scale, float alpha, TintFilter tint, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1142754848);
        // A null modifier also falls back to Modifiers.INSTANCE, even when bit 4 is clear.
        Modifier2 base = (defaults & 4) != 0 || modifier == null ? Modifiers.INSTANCE : modifier;
        if (contentDescription != null) {
            // With no description the test-tag step is skipped entirely.
            base = Equality.testTag(base, contentDescription);
        }
        // The clip is applied before the paint, so the image never draws outside the node. The
        // trailing 2 is passed through to Painting.paint.
        Modifier2 painted = Painting.paint(Painting.clipToBounds(base), painter,
                (defaults & 8) != 0 ? Alignments.CENTER : alignment,
                (defaults & 16) != 0 ? ScaleModes.FIT : scale,
                (defaults & 32) != 0 ? 1.0F : alpha,
                (defaults & 64) != 0 ? null : tint, 2);
        composer.startNode();
        // A node is created when the composer is inserting and reused otherwise; both branches
        // must run after startNode.
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, BoxPolicies.EMPTY);
        NodeUpdates.update(composer, NodeOps.SET_MODIFIER, Merger.materialize(composer, painted));
        // The two end calls close, in reverse order, the node opened by startNode and the group
        // opened by startReplaceGroup.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
