/*
 * Collects the node constructor and the setter and init functions that the composer passes to
 * NodeUpdates for each emitted TreeNode. Each function casts its node argument to TreeNode and
 * writes one field. Alias names point to the same instances, so both names behave identically.
 */
package unnamed;

/**
 * What an emitted layout node (TreeNode) is built and updated with: the constructor, the setters
 * of its measure policy, composition locals (scope), key hash and modifier, and its init. The
 * callers name some of them twice.
 */
public final class NodeOps {
    private NodeOps() {
    }

    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    /**
     * Same object as CONSTRUCTOR, so comparing either name by identity gives the same result.
     */
    public static final NodeConstructor CREATE = CONSTRUCTOR;

    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> ((TreeNode) node).measurePolicy = value;

    public static final NodeSetter SET_SCOPE = (node, value) -> ((TreeNode) node).locals = value;
    public static final NodeSetter SET_LOCALS = SET_SCOPE;

    /**
     * Unboxes the value, so it must be a non-null Integer; updateHash always passes one.
     */
    public static final NodeSetter SET_COMPOSITE_KEY = (node, value) -> ((TreeNode) node).compositeKeyHash = (Integer) value;
    public static final NodeSetter SET_HASH = SET_COMPOSITE_KEY;

    /**
     * The value must be a Modifier2, or the cast fails.
     */
    public static final NodeSetter SET_MODIFIER = (node, value) -> ((TreeNode) node).modifier = (Modifier2) value;

    // a node just inserted has not been measured yet
    public static final NodeInit INIT = node -> ((TreeNode) node).measurePending = true;
    /**
     * Reusing a node runs the same init as inserting it, so a reused node is also marked for
     * measuring.
     */
    public static final NodeInit REUSE = INIT;
}
