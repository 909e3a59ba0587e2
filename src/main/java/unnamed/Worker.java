/*
 * stop only sets a volatile flag, so other threads reading stopped see the change.
 */
package unnamed;

/** A background loop that runs until stop() is called. */
public final class Worker {
    public volatile boolean stopped;

    public final void stop() {
        this.stopped = true;
    }
}
