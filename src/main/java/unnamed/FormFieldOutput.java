/*
 * One accessor, f, for the source of the element's current output.
 */
package unnamed;

/**
 * A form element: f gives the source of its current output.
 */
public interface FormFieldOutput {
    LatestValueSource f();
}
