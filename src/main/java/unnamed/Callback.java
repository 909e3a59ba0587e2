/*
 * A plain no-argument action interface, used like Runnable.
 */
package unnamed;

/**
 * An action with no argument and no result.
 */
public interface Callback {
    void run();
}
