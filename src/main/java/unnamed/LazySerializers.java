/*
 * A single getter: callers read the value only through getValue.
 */
package unnamed;

// A value made on first use (Kotlin's Lazy).
public interface LazySerializers {
    Object getValue();
}
