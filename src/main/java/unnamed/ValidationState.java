/*
 * Reports through isValid whether an entry currently holds a valid value.
 */
package unnamed;

/** Whether an expiry date entry is valid, incomplete or in error. */
public interface ValidationState {
    boolean isValid();
}
