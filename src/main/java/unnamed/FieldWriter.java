/*
 * A two-argument consumer that returns nothing and is used to deliver a value to a target.
 */
package unnamed;

/** Takes a target and what to hand it (a client and the completion of a call to it). */
public interface FieldWriter {
    void accept(Object target, Object value);
}
