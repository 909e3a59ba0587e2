/*
 * Holds a single constant, so FIT is the only value it can take.
 */
package unnamed;

/** How an image is scaled into its bounds; FIT keeps the aspect ratio and fits the whole image. */
public enum ScaleModes {
    FIT
}
