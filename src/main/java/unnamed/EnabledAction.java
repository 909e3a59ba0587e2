/*
 * Function1 whose invoke ignores its argument, sets the handler's enabled flag to the stored value
 * and returns null; kind is stored but invoke does not read it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The effect that enables or disables a back handler (kind 1); it leaves nothing to undo. */
public final class EnabledAction implements Function1 {
    public final BackHandlerState handler;
    public final boolean enabled;
    public final int kind;

    public EnabledAction(BackHandlerState handler, boolean enabled, int kind) {
        this.handler = handler;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        handler.setEnabled(enabled);
        return null;
    }
}
