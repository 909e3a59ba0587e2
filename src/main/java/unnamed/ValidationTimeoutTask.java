/*
 * A Runnable that, when run, builds a QuicProbeTask of kind 0 from its saved connection, peer,
 * generation and seed flag, and runs it at once on the calling thread.
 */
package unnamed;

// Repeats a pending path validation check (QuicProbeTask kind 0, then kind 1 on the executor)
// for the validation still pending on the connection.
public final class ValidationTimeoutTask implements Runnable {
    public final NetworkConnection connection;
    public final NetworkConnection peer;
    public final long generation;
    public final boolean useSeed;

    public ValidationTimeoutTask(NetworkConnection connection, NetworkConnection peer, long generation, boolean useSeed) {
        this.connection = connection;
        this.peer = peer;
        this.generation = generation;
        this.useSeed = useSeed;
    }

    @Override
    public final void run() {
        // activeTask is read from connection.migrations at run time, not at construction, so the
        // probe gets whichever task is active when the timeout fires.
        new QuicProbeTask(this.connection, this.peer, this.generation, this.connection.migrations.activeTask, this.useSeed, 0).run();
    }
}
