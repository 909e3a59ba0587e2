/*
 * A one-method nanosecond clock; callers unbox read() with Number.longValue().
 */
package unnamed;

/** A monotonic clock in nanoseconds; read() gives the time boxed. */
public interface TickSource {
    Object read();
}
