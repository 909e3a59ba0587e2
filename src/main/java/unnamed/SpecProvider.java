/*
 * A single lookup method; the valid index range is left to the implementations.
 */
package unnamed;

/** The float animation of each component (by index) of an animated vector. */
public interface SpecProvider {
    FloatAnimation get(int index);
}
