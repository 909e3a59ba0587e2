/*
 * Four pixel getters: start and end need both density and layout direction, while top and bottom
 * need only density.
 */
package unnamed;

// Window insets in pixels on each side; start and end follow the layout direction.
public interface InsetsSource {
    int start(UnitConverter density, LayoutDirection layoutDirection);

    int end(UnitConverter density, LayoutDirection layoutDirection);

    int top(UnitConverter density);

    int bottom(UnitConverter density);
}
