/*
 * Each call to create must return a new object.
 */
package unnamed;

/** Makes a new object on each call. */
public interface ObjectSupplier {
    Object create();
}
