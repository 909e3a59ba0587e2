/*
 * A registration that can be removed again by calling dispose.
 */
package unnamed;

/** A registration (a handler, a child) that can be removed again. */
public interface DisposableRegistration {
    void dispose();
}
