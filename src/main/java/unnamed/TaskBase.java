package unnamed;

/** A task run on a service connection's handler thread. */
public abstract class TaskBase implements Runnable {
}
