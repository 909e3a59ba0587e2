/*
 * Exposes the maximum width and height of the incoming constraints.
 */
package unnamed;

// The scope of a box that lays out by its incoming constraints, given in dp.
public interface BoxWithConstraintsScope {
    float getMaxWidth();

    float getMaxHeight();
}
