/*
 * Interface converting a dp value to a whole pixel count.
 */
package unnamed;

/**
 * Converts density-independent sizes to pixels.
 */
public interface DensityScope {
    int toPx(float dp);
}
