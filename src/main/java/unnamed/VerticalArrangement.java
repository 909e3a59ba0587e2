/*
 * arrangeVertical returns nothing; the positions for the given sizes are written into outPosition.
 */
package unnamed;

// Places children along a column.
public interface VerticalArrangement {
    void arrangeVertical(int totalSize, DensityProvider density, int[] sizes, int[] outPosition);
}
