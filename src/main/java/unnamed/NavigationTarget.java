/*
 * Adds no members to ChainElement; it only narrows the type.
 */
package unnamed;

public interface NavigationTarget extends ChainElement {
}
