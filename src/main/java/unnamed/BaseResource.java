/*
 * Single-method provider; each call to get returns the resource.
 */
package unnamed;

// A resource handed out on request (a dependency provider).
public interface BaseResource {
    Object get();
}
