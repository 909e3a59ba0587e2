/*
 * Shared flags and a completion signal for a receive-loop thread and the code that stops it or
 * waits for it.
 */
package unnamed;

import java.util.concurrent.Semaphore;

/**
 * The thread state of a receive loop: closed stops reporting, finished marks its end, and
 * doneSignal is released when it ends.
 */
public final class ReceiveWorker {
    /**
     * volatile so the loop thread sees a close from another thread without locking.
     */
    public volatile boolean closed;
    public volatile boolean finished;
    /**
     * Starts with no permits, so acquire blocks until the loop releases one at its end.
     */
    public final Semaphore doneSignal = new Semaphore(0);
}
