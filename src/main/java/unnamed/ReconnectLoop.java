/*
 * The service's periodic reconnect watchdog, driven by one single-threaded daemon scheduler so
 * ticks never overlap. bind supplies the status, network and start/stop callbacks that the ticks
 * read; until bind runs those fields are null. The ticker's Future is kept in task. stop sets
 * finished, then cancels that Future and returns the permit in one step guarded by finishedFlag,
 * then shuts the scheduler down.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The service's 1 s watchdog (TaskDispatcher kind 26 is one tick): while the status is one the
 * policy may act on, it starts a reconnect once the network is connected and ready, and undoes a
 * start it made when the policy says stop. finished ends it; the start permit is given back once at the end.
 */
public final class ReconnectLoop {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean finished = new AtomicBoolean();
    /**
     * Guards the one-time part of stop; finished is set on every call, so it cannot tell the first
     * call from later ones.
     */
    public final AtomicBoolean finishedFlag = new AtomicBoolean();
    /**
     * Created with one permit; stop adds a permit back once at the end.
     */
    public final Semaphore permit = new Semaphore(1);
    // A daemon thread, so a forgotten watchdog never keeps the process alive.
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dualpath-watchdog");
        thread.setDaemon(true);
        return thread;
    });
    public final ReconnectPolicy policy = new ReconnectPolicy();
    /**
     * volatile so stop sees the latest ticker stored from any thread.
     */
    public volatile Future task;
    public volatile boolean starting;
    public NoArgFunction statusSupplier;
    public NoArgFunction connectedSupplier;
    public NoArgFunction readySupplier;
    public NoArgFunction starter;
    public NoArgFunction stopper;

    // status gives the service status, connected/ready Booleans; starter and stopper act.
    public final void bind(NoArgFunction statusSupplier, NoArgFunction connectedSupplier, NoArgFunction readySupplier, NoArgFunction starter, NoArgFunction stopper) {
        this.statusSupplier = statusSupplier;
        this.connectedSupplier = connectedSupplier;
        this.readySupplier = readySupplier;
        this.starter = starter;
        this.stopper = stopper;
    }

    // Ends the watchdog: the ticker is cancelled and the permit given back exactly once.
    public final void stop() {
        // Set first, so a tick that is already running sees the end before anything is released.
        this.finished.set(true);
        // compareAndSet lets only the first of several, possibly concurrent, stop calls cancel and
        // release, so the permit is never returned twice.
        if (this.finishedFlag.compareAndSet(false, true)) {
            Future task = this.task;
            if (task != null) {
                // false lets a tick that is already under way finish instead of being interrupted.
                task.cancel(false);
            }
            this.permit.release();
        }
        // Called on every stop; shutting down an executor a second time has no effect, and by
        // default periodic tasks do not run after shutdown.
        this.scheduler.shutdown();
    }
}
