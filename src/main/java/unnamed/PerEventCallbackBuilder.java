/*
 * Counts down once per handler answer and ORs in whether any handler took the event. The outcome
 * is decided on the answer that brings the count to 0.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Collects the answers of every key handler to one event; when all answered and none handled
 * it, the keyboard manager (TaggedHolder kind 0) hands the event back to the view hierarchy.
 */
public final class PerEventCallbackBuilder {
    public final TaggedHolder manager;
    public final KeyEvent event;
    public int unanswered;
    public boolean handled;

    public PerEventCallbackBuilder(TaggedHolder manager, KeyEvent event) {
        this.manager = manager;
        this.event = event;
        // Starts at the handler count. manager.payload must be a KeyEventHandler array, or the
        // cast throws.
        this.unanswered = ((KeyEventHandler[]) manager.payload).length;
    }

    void answer(boolean handledByOne) {
        unanswered--;
        handled |= handledByOne;
        // Example with three handlers answering false, true, false: the count reaches 0 but
        // handled is true, so nothing is redispatched. Extra answers push the count below 0 and
        // never trigger it again.
        if (unanswered == 0 && !handled) {
            manager.redispatch(event);
        }
    }
}
