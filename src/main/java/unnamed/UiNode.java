/*
 * An empty final class with no members, so it carries no data.
 */
package unnamed;

public final class UiNode {
}
