/*
 * A ModifierNode with one public, mutable delegate field that subclasses set.
 */
package unnamed;

// A node that delegates to a chain of other nodes (Compose's DelegatingNode): delegate the first.
public abstract class CompositeNode extends ModifierNode {
    public ModifierNode delegate;
}
