/*
 * A deferred interval update. When it runs, it first checks that the token still maps to the same
 * connection in owner.lanes.
 */
package unnamed;

// Applies a heartbeat interval accepted for a registered connection, on the owner's task queue,
// while that connection still holds its token.
public final class ConnectionTask implements Runnable {
    public final NetworkConnection owner;
    public final NetworkConnection connection;
    public final int token;
    public final long interval;

    public ConnectionTask(NetworkConnection owner, NetworkConnection connection, int token, long interval) {
        this.owner = owner;
        this.connection = connection;
        this.token = token;
        this.interval = interval;
    }

    @Override
    public final void run() {
        // Compared by identity. If the token was reassigned or removed before the task ran, the
        // update is dropped, so a stale interval never lands on another connection.
        if (this.owner.lanes.get(this.token) == this.connection) {
            this.owner.updateInterval(this.token, this.interval, false);
        }
    }
}
