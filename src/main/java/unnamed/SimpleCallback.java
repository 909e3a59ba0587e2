/*
 * An action interface that takes no arguments and returns nothing.
 */
package unnamed;

/**
 * A callback without arguments.
 */
public interface SimpleCallback {
    void run();
}
