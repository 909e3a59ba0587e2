/*
 * Static helper that adds an AlphaElement to an existing modifier through then(), so the opacity
 * joins whatever that modifier chain already holds.
 */
package unnamed;

/** Opacity modifiers. */
public final class AlphaModifiers {
    private AlphaModifiers() {
    }

    /** Draws the content at the given opacity (0 to 1). */
    public static final class AlphaElement implements Modifier2 {
        public final float alpha;

        public AlphaElement(float alpha) {
            this.alpha = alpha;
        }
    }

    public static Modifier2 alpha(Modifier2 modifier, float alpha) {
        return modifier.then(new AlphaElement(alpha));
    }
}
