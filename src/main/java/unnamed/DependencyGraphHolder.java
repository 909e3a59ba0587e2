/*
 * Wrapper whose only state is the graph passed to its constructor, stored unchecked.
 */
package unnamed;

/**
 * Holds one DependencyGraph reference in a final public field.
 */
public final class DependencyGraphHolder {
    public final DependencyGraph delegate;

    public DependencyGraphHolder(DependencyGraph delegate) {
        this.delegate = delegate;
    }
}
