/*
 * Implementers draw the node's content and any extra operations when asked.
 */
package unnamed;

// The draw scope of a node: drawContent draws the node's own content, draw adds one more
// drawing operation over it.
public interface ContentDrawer {
    void drawContent();

    void draw(Object operation);
}
