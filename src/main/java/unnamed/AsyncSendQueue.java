package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicLong;

public final class AsyncSendQueue implements Closeable {
    public boolean closed;
    public final SendTransport transport;
    // Runs once when the sender stops by an error.
    public final NoArgFunction keepAliveProvider;
    public final Object lock = new Object();
    public final FlowQueue queue = new FlowQueue(128, new ValueMapper(24));
    public final AtomicLong sentCount = new AtomicLong();
    // Packets the queue refused because it was full.
    public final AtomicLong dropped = new AtomicLong();
    public final Thread sendThread;

    public AsyncSendQueue(SendTransport transport, NoArgFunction keepAliveProvider) {
        this.transport = transport;
        this.keepAliveProvider = keepAliveProvider;
        // Daemon thread, so the sender never keeps the process alive on its own.
        Thread thread = new Thread(new TaskDispatcher(10, this), "cn-direct-send");
        thread.setDaemon(true);
        thread.start();
        this.sendThread = thread;
    }

    /**
     * Returns true only for the first call; later calls change nothing.
     */
    public final boolean shutdown() {
        synchronized (this.lock) {
            if (this.closed) {
                return false;
            }
            this.closed = true;
            // Drain everything still queued.
            while (this.queue.remove(null) != null) {
            }
            // Wakes threads waiting on the lock so they see closed.
            this.lock.notifyAll();
            return true;
        }
    }

    /** Marks the queue closed; true only for the caller that closed it. */
    public final boolean markClosed() {
        synchronized (this.lock) {
            if (this.closed) {
                return false;
            }
            this.closed = true;
            this.lock.notifyAll();
            return true;
        }
    }

    @Override
    public final void close() {
        shutdown();
        // The interrupt follows shutdown so the sender is woken even when it is not waiting on the
        // lock.
        this.sendThread.interrupt();
    }
}
