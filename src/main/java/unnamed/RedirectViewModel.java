/*
 * Collects redirect steps and forwards them. Each invoke wraps kind and argument in a two-element
 * array, appends it to events under the list's lock, then passes the same array to listener if one
 * is set. Events pile up even with no listener, so steps taken before a listener is attached can
 * still be read from the list. source and workContext are only held here.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Follows a payment redirect: source says how its return is handled, workContext where. The
 * steps it is asked to take (refresh, return URL, cancel, other URL) are queued in events and
 * handed to listener.
 */
public final class RedirectViewModel implements Function2 {
    public final IntentSource source;
    public final DispatcherContext workContext;
    public final ArrayList events = new ArrayList();
    public Function1 listener;

    public RedirectViewModel(IntentSource source, DispatcherContext workContext) {
        this.source = source;
        this.workContext = workContext;
    }

    // One step: its task kind and argument.
    @Override
    public final Object invoke(Object kind, Object argument) {
        // Index 0 holds the task kind and index 1 its argument.
        Object[] event = {kind, argument};
        synchronized (this.events) {
            this.events.add(event);
        }
        // Runs outside the lock on the caller's thread, so a slow listener does not block other
        // callers from adding events.
        if (this.listener != null) {
            this.listener.invoke(event);
        }
        return UnitValue.INSTANCE;
    }
}
