/*
 * Holds a row child's weight and fill flag, both fixed at construction.
 */
package unnamed;

/** Gives a row child its weight's share of the space left; fill makes it take all of that share. */
public final class WeightModifier implements Modifier2 {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
