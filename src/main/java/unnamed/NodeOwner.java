/*
 * Declares no methods; implementing it only marks a type with this interface.
 */
package unnamed;

public interface NodeOwner {
}
