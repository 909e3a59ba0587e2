/*
 * run asks the stream to close later with code 9. Then, under the connection's lock, it returns at
 * once if an earlier ping is unanswered; otherwise it counts a new ping, sets a deadline one
 * second ahead, and schedules a PingTask named after the connection. checkTimeout turns an exit
 * timeout into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTimeoutWatchdog extends TimeoutWatch {
    public final DataStream stream;

    public PingTimeoutWatchdog(DataStream stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {
        this.stream.closeLater(9);
        PeerConnection connection = this.stream.connection;
        synchronized (connection) {
            // an earlier ping is still unanswered
            if (connection.pongsReceived < connection.pingsSent) {
                return;
            }
            connection.pingsSent++;
            // 1000000000 ns is one second from now.
            connection.pingDeadlineNanos = System.nanoTime() + 1000000000L;
        }
        TaskScheduler scheduler = connection.scheduler;
        String taskName = TextConcat.join(new StringBuilder(), connection.name, " ping");
        // Scheduled outside the lock with no delay, and only after the counters were updated.
        scheduler.schedule(new PingTask(taskName, connection, 0), 0L);
    }

    public final void checkTimeout() throws SocketTimeoutException {
        if (exitTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
