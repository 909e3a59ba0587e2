/*
 * Defers one TaskRunnable call: the kind and the two arguments are stored now, and each call to
 * run builds a new TaskRunnable from them and invokes it.
 */
package unnamed;

/** Runs a service callback (TaskRunnable of the same kind and arguments) as a Runnable, e.g. on the main handler. */
public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ServiceRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        new TaskRunnable(this.kind, this.first, this.second).invoke();
    }
}
