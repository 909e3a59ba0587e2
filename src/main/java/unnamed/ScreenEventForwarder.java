/*
 * Every event goes to dispatch on the repository read from the receiver, whatever kind is, and
 * each call returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** An event handler of a screen: kind 1 sends each event to the screen's repository. */
public final class ScreenEventForwarder implements Function1 {
    public final RepositoryScreen receiver;
    public final int kind;

    public ScreenEventForwarder(RepositoryScreen receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        switch (kind) {
            default:
                ((Repository) receiver.t).dispatch(event);
                return UnitValue.INSTANCE;
        }
    }
}
