/*
 * A single-method contract, so a lambda can implement it.
 */
package unnamed;

/**
 * Hears whether scheduling an event worked (null failure means it did).
 */
public interface ScheduleCallback {
    void onSchedule(Exception failure);
}
