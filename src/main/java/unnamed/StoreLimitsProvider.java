/*
 * Single-method supplier interface; get takes no arguments and returns an Object.
 */
package unnamed;

/**
 * A provider: get returns the value it provides.
 */
public interface StoreLimitsProvider {
    Object get();
}
