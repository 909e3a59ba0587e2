/*
 * Row-major bit grid: cell (x, y) lives at index y * dimension + x, so for dimension 21, (3, 2) is
 * index 45.
 */
package unnamed;

/**
 * The square grid of a QR symbol's modules (dimension x dimension), read at (x, y) and flipped
 * to undo a data mask.
 */
public final class ModuleGrid {
    public final int dimension;
    public final boolean[] bits;

    public ModuleGrid(int dimension) {
        this.dimension = dimension;
        this.bits = new boolean[dimension * dimension];
    }

    public boolean get(int x, int y) {
        // x and y must lie in [0, dimension); an x past the edge lands in the next row instead of
        // throwing.
        return bits[y * dimension + x];
    }

    public void set(int x, int y) {
        bits[y * dimension + x] = true;
    }

    public void flip(int x, int y) {
        bits[y * dimension + x] = !bits[y * dimension + x];
    }
}
