/*
 * Single-method interface whose e stops the job, taking no arguments and returning nothing.
 */
package unnamed;

/**
 * A job that can be cancelled (e).
 */
public interface StoppableJob {
    void e();
}
