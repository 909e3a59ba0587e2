/*
 * normal is a shared weight-400 instance; the constructor accepts any int without checking it.
 */
package unnamed;

/** A font weight (100..900); normal is 400. */
public final class FontWeights {
    public static final FontWeights normal = new FontWeights(400);

    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
