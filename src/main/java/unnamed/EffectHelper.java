/*
 * Static helpers: one blends two colours, the other runs a keyed effect directly during
 * composition.
 */
package unnamed;

/** Colour blending and effects of the banner composables. */
public final class EffectHelper {
    private EffectHelper() {
    }

    /** foreground drawn over background ("source over"), both packed sRGB colours. */
    public static long compositeOver(long foreground, long background) {
        // Only the top 32 bits are read, as 8-bit ARGB, and the low 32 bits of the result are
        // always zero.
        int fg = (int) (foreground >>> 32);
        int bg = (int) (background >>> 32);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1f - fa);
        int out = Math.round(a * 255f) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float f = ((fg >>> shift) & 0xFF) / 255f;
            float b = ((bg >>> shift) & 0xFF) / 255f;
            // Each channel is weighted by alpha, then divided by the result alpha, with a guard
            // for an alpha of 0. For example, red at alpha 128 over opaque blue gives alpha 255,
            // red 128 and blue 127.
            float c = a == 0f ? 0f : (f * fa + b * ba * (1f - fa)) / a;
            out |= Math.round(c * 255f) << shift;
        }
        // The mask stops sign extension when an alpha of 255 makes out negative.
        return ((long) out & 0xFFFFFFFFL) << 32;
    }

    /** Runs effect when key differs from the one remembered for this call site (a LaunchedEffect). */
    public static void launchEffect(UiComposer composer, BinaryOperation effect, Object key) {
        Object remembered = composer.rememberedValue();
        // An empty slot counts as a change, so the first composition always runs effect.
        if (remembered == ComposerMarkers.EMPTY || !java.util.Objects.equals(remembered, key)) {
            composer.updateRememberedValue(key);
            effect.invoke(composer.currentScope(), null);
        }
    }
}
