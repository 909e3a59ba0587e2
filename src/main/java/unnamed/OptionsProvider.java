/*
 * A provider whose get returns the object it supplies, typed only as Object.
 */
package unnamed;

/** An injection provider: get() gives the current instance. */
public interface OptionsProvider {
    Object get();
}
