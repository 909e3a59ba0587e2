/*
 * poll declares InterruptedException, so callers waiting on it must handle interruption.
 */
package unnamed;

/**
 * A scope that runs jobs on a dispatcher and hands out values: poll waits for its next value,
 * resolve turns a value into a packed (x, y) offset.
 */
public interface CoroutineScopeLike {
    void execute(Object dispatcher, Runnable job);

    Object poll(long timeoutMs) throws InterruptedException;

    long resolve(Object value);
}
