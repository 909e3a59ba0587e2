/*
 * Start and end take a layout direction because which physical side they name depends on it; top
 * and bottom do not.
 */
package unnamed;

// Padding on each side of a box, in dp; start and end follow the layout direction.
public interface PaddingProvider {
    float calculateStart(LayoutDirection layoutDirection);

    float calculateEnd(LayoutDirection layoutDirection);

    float calculateTop();

    float calculateBottom();
}
