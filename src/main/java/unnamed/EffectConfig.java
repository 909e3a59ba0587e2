/*
 * An immutable pair of a colour, packed in a long, and a padding.
 */
package unnamed;

public final class EffectConfig {
    public final long color;
    public final PaddingSpec padding;

    public EffectConfig(long color, PaddingSpec padding) {
        this.color = color;
        this.padding = padding;
    }
}
