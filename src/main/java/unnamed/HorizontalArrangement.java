/*
 * Implementations get the converter, total size, child sizes and layout direction, and write
 * results into the caller's outPosition array.
 */
package unnamed;

// Places children along a row: writes each child's position for the given sizes.
public interface HorizontalArrangement {
    void arrangeHorizontal(UnitConverter converter, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPosition);
}
