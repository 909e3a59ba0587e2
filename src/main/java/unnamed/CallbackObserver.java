/*
 * A modifier node that passes each event scope it receives to a callback that can be replaced, and
 * reports its enabled and retained flags to the observer machinery. The enabled flag and the
 * callback are mutable fields, while retained is fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver extends ModifierNode implements ObserverListener {
    public boolean isEnabled;
    public final boolean retained;
    public Function1 onEvent;

    public CallbackObserver(boolean enabled, boolean retained, Function1 onEvent) {
        this.isEnabled = enabled;
        this.retained = retained;
        this.onEvent = onEvent;
    }

    @Override
    public final void onEvent(EventScope eventScope) {
        this.onEvent.invoke(eventScope);
    }

    @Override
    public final boolean isRetained() {
        return this.retained;
    }

    @Override
    public final boolean isEnabled() {
        return this.isEnabled;
    }
}
