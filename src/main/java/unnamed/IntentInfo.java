/*
 * Implementations answer a single boolean question and nothing else.
 */
package unnamed;

/** The intent as the layout sees it: whether it is already confirmed. */
public interface IntentInfo {
    boolean isConfirmed();
}
