/*
 * Three volatile fields, so a write by one thread is visible to other threads' next reads.
 */
package unnamed;

/** The state of a future: its value once set, the listeners to run and the threads waiting. */
public class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
