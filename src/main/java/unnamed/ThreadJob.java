/*
 * Runs work on a dedicated thread that can be stopped by interrupting it.
 */
package unnamed;

/**
 * A job running on its own thread; e cancels it by interrupting that thread.
 */
public final class ThreadJob implements StoppableJob {
    public final Thread thread;

    public ThreadJob(Runnable work) {
        this.thread = new Thread(work, "embedded-sheet");
        // Is a daemon thread, so a job that is still running does not keep the process alive. The
        // constructor does not start the thread.
        this.thread.setDaemon(true);
    }

    @Override
    public void e() {
        // Only sets the interrupt flag. The work stops only if it checks that flag or is blocked
        // in an interruptible call.
        thread.interrupt();
    }
}
