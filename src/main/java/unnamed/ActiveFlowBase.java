/*
 * A FlowBase variant whose isEnabled is fixed to true and cannot be overridden by subclasses.
 */
package unnamed;

public final class ActiveFlowBase extends FlowBase {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ActiveFlowBase(FlowContext context, FlowScope scope) {
        super(context, scope);
    }
}
