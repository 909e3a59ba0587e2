/*
 * Interface extending BaseResource without adding members of its own.
 */
package unnamed;

public interface ManagedResource extends BaseResource {
}
