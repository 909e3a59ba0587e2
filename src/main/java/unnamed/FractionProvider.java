/*
 * Implementations return the starting fraction as a float; no range is enforced here.
 */
package unnamed;

// The fraction an animation starts from.
public interface FractionProvider {
    float getZeroFraction();
}
