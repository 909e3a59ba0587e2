/*
 * Enum with two directions, Horizontal and Vertical, and no further state.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical;

    Orientation() {}
}
