/*
 * Makes a new value each time create is called.
 */
package unnamed;

// Makes a value on demand (a default-value factory).
public interface ValueProducer {
    Object create();
}
