/*
 * A single method, resource(), returning an Object.
 */
package unnamed;

// A source of resources.
public interface ResourceSource {
    Object resource();
}
