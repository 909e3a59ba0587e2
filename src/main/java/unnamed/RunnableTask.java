/*
 * A supplier-like interface that returns Object and declares no checked exceptions.
 */
package unnamed;

/**
 * Supplies a value on request.
 */
public interface RunnableTask {
    Object get();
}
