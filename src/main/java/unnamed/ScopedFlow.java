/*
 * An immutable triple of a Scope, an untyped initial map and an Action, all set once.
 */
package unnamed;

import java.util.Map;

public final class ScopedFlow {
    public final Scope scope;
    public final Map initial;
    public final Action action;

    public ScopedFlow(Scope scope, Map initial, Action action) {
        this.scope = scope;
        this.initial = initial;
        this.action = action;
    }
}
