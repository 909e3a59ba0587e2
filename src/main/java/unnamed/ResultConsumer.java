/*
 * A single-method sink: consume takes one result object and returns nothing.
 */
package unnamed;

/**
 * Takes the result of a routine while the service still runs.
 */
public interface ResultConsumer {
    void consume(Object result);
}
