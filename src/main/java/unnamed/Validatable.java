/*
 * A single check, isValid, for anything whose input can be tested.
 */
package unnamed;

/**
 * Something whose current input can be checked.
 */
public interface Validatable {
    boolean isValid();
}
