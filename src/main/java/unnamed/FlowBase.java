/*
 * An abstract base that holds the context and scope a flow runs in; subclasses implement only
 * isEnabled.
 */
package unnamed;

/** A flow bound to its context and scope; subclasses say whether it is enabled. */
public abstract class FlowBase {
    public final FlowContext context;
    public final FlowScope scope;

    public FlowBase(FlowContext context, FlowScope scope) {
        this.context = context;
        this.scope = scope;
    }

    public abstract boolean isEnabled();
}
