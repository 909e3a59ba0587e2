/*
 * Ignores the call it is given and always returns the one stored listener, so every call shares
 * that listener and its state.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

/** Hands the same listener to every call. */
public final class ListenerFactory implements EventListener.Factory {
    public final EventListener listener;

    public ListenerFactory(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public final EventListener create(Call call) {
        return this.listener;
    }
}
