/*
 * A single-method callback that is fed one element per call.
 */
package unnamed;

/** Takes one decoded element. */
public interface ElementConsumer {
    void accept(Object element);
}
