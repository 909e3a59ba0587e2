/*
 * get is synchronized, so concurrent first calls build only one EventService with its
 * single-thread executor, and every later call returns that same instance.
 */
package unnamed;

import java.util.concurrent.Executors;

/**
 * Kind 1: provides the event service (a single background sender), made once. counter is the
 * shared use count of the resource this entry stands for.
 */
public final class EventServiceProvider {
    public final int kind;
    public final Object counter = new PackedCounter();
    public EventService service;

    public EventServiceProvider(int kind) {
        this.kind = kind;
    }

    public synchronized Object get() {
        if (service == null) {
            service = new EventService(Executors.newSingleThreadExecutor());
        }
        return service;
    }
}
