/*
 * Handle that detaches one DisplayMetricsHolder from its ListenerRegistry's listeners when remove
 * is called; release does nothing.
 */
package unnamed;

public final class ListenerRegistration implements ListenerHandle {

    @Override
    public final void remove() {
        this.registry.listeners.remove(this.listener);
    }

    @Override
    public final void release() {
    }

    public final DisplayMetricsHolder listener;
    public final ListenerRegistry registry;

    public ListenerRegistration(ListenerRegistry listenerRegistry, DisplayMetricsHolder displayMetricsHolder0) {
        this.registry = listenerRegistry;
        this.listener = displayMetricsHolder0;
    }
}
