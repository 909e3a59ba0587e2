/*
 * Single-method interface answering whether a state is currently enabled.
 */
package unnamed;

/** Reads whether a state is enabled. */
public interface StateReader {
    boolean isEnabled();
}
