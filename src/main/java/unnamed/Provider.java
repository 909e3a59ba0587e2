/*
 * One method, get, which returns an untyped value on each call.
 */
package unnamed;

/** Hands out a value on request (a dependency-injection provider). */
public interface Provider {
    Object get();
}
