/*
 * An immutable holder of a context name, fixed at construction.
 */
package unnamed;

/** The coroutine context the work of a flow runs in. */
public final class ScopeConfig {
    public final String name;

    public ScopeConfig(String name) {
        this.name = name;
    }
}
