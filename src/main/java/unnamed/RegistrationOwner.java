/*
 * A bare mutable counter with no locking; callers keep it in step.
 */
package unnamed;

/**
 * Who added registrations to an observed list; counts those still in it.
 */
public final class RegistrationOwner {
    public int active;
}
