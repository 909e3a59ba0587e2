package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Receives packets from the direct forwarder on its own daemon thread (TaskDispatcher kind 11):
 * transport fills a 1280-byte buffer and gives the length, consumer takes each packet, and closer
 * runs once when the loop ends by an error.
 */
public final class PacketReceiver implements Closeable {
    public final Function1 transport;
    public final Function1 consumer;
    public final Supplier closer;
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final Thread thread;

    public PacketReceiver(Function1 transport, Function1 consumer, Supplier closer) {
        this.transport = transport;
        this.consumer = consumer;
        this.closer = closer;
        Thread receiveThread = new Thread(new TaskDispatcher(11, this), "cn-direct-receive");
        receiveThread.setDaemon(true);
        this.thread = receiveThread;
        receiveThread.start();
    }

    /** Stops the loop without calling closer; the blocking read ends when the native side closes. */
    @Override
    public final void close() {
        if (this.stopped.compareAndSet(false, true)) {
            this.thread.interrupt();
        }
    }
}
