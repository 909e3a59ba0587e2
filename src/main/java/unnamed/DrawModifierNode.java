/*
 * A drawing callback named Q that takes a content draw scope.
 */
package unnamed;

/** A node that draws: Q draws into the content draw scope. */
public interface DrawModifierNode {
    void Q(ContentDrawScope scope);
}
