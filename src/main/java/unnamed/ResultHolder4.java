package unnamed;

/**
 * Holds one DependencyGraph reference in a final public field.
 */
public final class ResultHolder4 {
    public final DependencyGraph delegate;

    public ResultHolder4(DependencyGraph delegate) {
        this.delegate = delegate;
    }
}
