/*
 * Single method that computes a next time from the current time, a minimum and a layout direction.
 */
package unnamed;

public interface ClockStep {
    long nextTime(long current, long min, LayoutDirectionValue layoutDirection);
}
