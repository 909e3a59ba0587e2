/*
 * ScopedTask created under the given parent, with a mutable ready flag.
 */
package unnamed;

public final class ReadyState extends ScopedTask {
    public static final ContextKey DEFAULT = new ContextKey(0);
    public boolean ready;

    public ReadyState(JobParent parent) {
        super(parent);
    }
}
