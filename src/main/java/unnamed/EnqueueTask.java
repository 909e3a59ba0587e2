/*
 * Casts client.eventStore to EventStore on every run, so a store of any other type fails with
 * ClassCastException only when the task runs.
 */
package unnamed;

// Sends a client's queued events when run.
public final class EnqueueTask implements Runnable {
    public final EventClient client;

    public EnqueueTask(EventClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        ((EventStore) this.client.eventStore).flush();
    }
}
