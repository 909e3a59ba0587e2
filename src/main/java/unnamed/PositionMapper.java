/*
 * A single-method contract that turns a layout handle into a packed position.
 */
package unnamed;

/** Maps a laid-out node to a position (packed x, y) of the caller's coordinate space. */
public interface PositionMapper {
    long map(LayoutHandle handle);
}
