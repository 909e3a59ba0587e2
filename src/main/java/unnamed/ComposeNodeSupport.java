/*
 * Gathers in one place the node factory and the setters a composer applies when it emits a layout
 * node. Each setter is the same object held in NodeOps, so callers need only this class.
 */
package unnamed;

/** The node factory and setters of ComposeUiNode for the AbstractComposer composer (the same operations as NodeOps). */
public final class ComposeNodeSupport {
    private ComposeNodeSupport() {
    }

    public static final NodeFactory nodeFactory = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeOps.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeOps.SET_HASH;
    public static final NodeInit checkNode = NodeOps.INIT;
    public static final NodeSetter setModifier = NodeOps.SET_MODIFIER;
}
