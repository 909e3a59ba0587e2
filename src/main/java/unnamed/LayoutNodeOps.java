/*
 * Re-exports NodeOps' constructor, setters and init under other names. Each field refers to the
 * same object NodeOps holds, so the two sets can be used interchangeably.
 */
package unnamed;

/** The layout node's constructor and setters under the names the tap-to-add screen uses (NodeOps). */
public final class LayoutNodeOps {
    private LayoutNodeOps() {
    }

    public static final NodeConstructor CONSTRUCTOR = NodeOps.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeOps.SET_MEASURE_POLICY;
    /**
     * Note the renames: SET_LOCAL_MAP is NodeOps.SET_LOCALS, SET_KEY_HASH is NodeOps.SET_HASH, and
     * RECONCILE is NodeOps.INIT.
     */
    public static final NodeSetter SET_LOCAL_MAP = NodeOps.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeOps.SET_HASH;
    public static final NodeInit RECONCILE = NodeOps.INIT;
    public static final NodeSetter SET_MODIFIER = NodeOps.SET_MODIFIER;
}
