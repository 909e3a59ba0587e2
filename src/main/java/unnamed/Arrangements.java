/*
 * Implements both arrangement interfaces with one packing rule: each child's offset is the sum of
 * the sizes before it. START and TOP are separate instances that behave the same.
 */
package unnamed;

/** Packs children one after another from the start of a row (START) or the top of a column (TOP). */
public final class Arrangements implements HorizontalArrangement, VerticalArrangement {
    public static final Arrangements START = new Arrangements();
    public static final Arrangements TOP = new Arrangements();

    @Override
    public void arrangeHorizontal(UnitConverter converter, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPosition) {
        // Only horizontal placement follows the layout direction; vertical placement always packs
        // from zero.
        if (layoutDirection == LayoutDirection.Rtl) {
            // Right to left, the start is the right edge.
            int end = totalSize;
            // Example: totalSize 100 and sizes [20, 30] give positions 80 and 50, so the first
            // child sits against the right edge.
            for (int i = 0; i < sizes.length; i++) {
                end -= sizes[i];
                outPosition[i] = end;
            }
        } else {
            place(sizes, outPosition);
        }
    }

    @Override
    public void arrangeVertical(int totalSize, DensityProvider density, int[] sizes, int[] outPosition) {
        place(sizes, outPosition);
    }

    private static void place(int[] sizes, int[] outPosition) {
        int position = 0;
        // Example: sizes [20, 30, 10] give positions 0, 20 and 50. The total size is not
        // consulted, so children can run past it.
        for (int i = 0; i < sizes.length; i++) {
            outPosition[i] = position;
            position += sizes[i];
        }
    }
}
