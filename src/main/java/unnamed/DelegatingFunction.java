/*
 * Interface exposing the FunctionType an implementation forwards to.
 */
package unnamed;

/** An adapter that forwards to a function; equal adapters have equal delegates. */
public interface DelegatingFunction {
    FunctionType getDelegate();
}
