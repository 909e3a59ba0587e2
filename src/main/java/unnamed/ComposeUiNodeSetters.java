/*
 * Re-exports the objects held by ComposeNodeSupport under one-letter names, so b and
 * ComposeNodeSupport.nodeFactory are the same object. Reading any field here first initializes
 * ComposeNodeSupport.
 */
package unnamed;

/** ComposeUiNode's factory and setters under their short names, as ComposeLambda names them. */
public final class ComposeUiNodeSetters {
    private ComposeUiNodeSetters() {
    }

    public static final NodeFactoryFunction b = ComposeNodeSupport.nodeFactory;
    public static final NodeSetter d = ComposeNodeSupport.setModifier;
    public static final NodeSetter e = ComposeNodeSupport.setLocals;
    public static final NodeSetter f = ComposeNodeSupport.setMeasurePolicy;
    public static final NodeSetter g = ComposeNodeSupport.setKeyHash;
    public static final NodeInit h = ComposeNodeSupport.checkNode;
}
