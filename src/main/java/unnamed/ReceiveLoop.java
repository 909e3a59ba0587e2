/*
 * Owns the receiving thread of the direct path. The constructor builds a daemon thread named
 * "cn-direct-receive" that runs TaskDispatcher kind 11 over this object. start launches the
 * thread, and stop raises the stopped flag and interrupts it. The loop reads transport, consumer,
 * closer and stopped, which are all set before the thread exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Receiver of the direct path (TaskDispatcher kind 11 runs it on its own thread): transport fills
 * a buffer and returns the length, consumer gets each packet, closer runs once when it fails.
 */
public final class ReceiveLoop {
    /**
     * Set only by stop, and set before the interrupt so a loop woken by the interrupt sees the
     * flag.
     */
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final Function1 transport;
    public final Function1 consumer;
    public final NoArgFunction closer;
    public final Thread thread;

    public ReceiveLoop(Function1 transport, Function1 consumer, NoArgFunction closer) {
        this.transport = transport;
        this.consumer = consumer;
        this.closer = closer;
        // Daemon thread, like the sender.
        Thread thread = new Thread(new TaskDispatcher(11, this), "cn-direct-receive");
        thread.setDaemon(true);
        this.thread = thread;
    }

    /**
     * Thread.start may be called only once; a second call throws IllegalThreadStateException.
     */
    public final void start() {
        this.thread.start();
    }

    // A plain stop: the closer is not called.
    public final void stop() {
        this.stopped.set(true);
        // The interrupt wakes the thread if it is blocked in an interruptible call.
        this.thread.interrupt();
    }
}
