/*
 * A single-method sink that takes one untyped probe.
 */
package unnamed;

/** Receives probes that were cancelled (or registered after cancellation) so their callers get an answer. */
public interface ProbeEmitter {
    void emit(Object probe);
}
