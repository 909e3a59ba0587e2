/*
 * Looks up a value by its local object; what an absent local gives depends on the implementation.
 */
package unnamed;

/** The composition locals in scope at a point of the composition: the value each local has there. */
public interface CompositionLocalMap {
    Object get(Object local);
}
