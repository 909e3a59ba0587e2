/*
 * Holds one shared companion instance, and the private constructor keeps it the only one.
 */
package unnamed;

/** The layout node's companion (ComposeUiNode.Companion), touched before a node is emitted. */
public final class ComposeNodes {
    public static final ComposeNodes companion = new ComposeNodes();

    private ComposeNodes() {
    }
}
