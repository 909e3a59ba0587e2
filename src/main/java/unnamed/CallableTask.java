/*
 * A one-method interface for work that hands back an object result.
 */
package unnamed;

/**
 * Work run inside a critical section; returns its result.
 */
public interface CallableTask {
    Object runTask();
}
