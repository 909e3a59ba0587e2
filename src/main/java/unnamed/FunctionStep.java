/*
 * A single-method callback: apply receives one value and returns the step's result.
 */
package unnamed;

/**
 * One step of a database transaction: takes the open database, returns the step's result.
 */
public interface FunctionStep {
    Object apply(Object input);
}
