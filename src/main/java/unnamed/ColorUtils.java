/*
 * Wraps a packed colour long in a value object and offers static helpers that work on the raw
 * long. Equality everywhere compares all 64 bits, and describe is the one formatter that toString,
 * colorToString and format share. The two effect helpers keep a launched job remembered in the
 * composition and relaunch it when the key changes.
 */
package unnamed;

/**
 * A packed Compose color (value: ARGB in the high 32 bits for sRGB, the color space in the low
 * 6 bits), and the statics the callers compare, print and split colors with.
 */
public final class ColorUtils {
    // Color.Unspecified.
    public static final ColorUtils DEFAULT = new ColorUtils(16L);
    // The stability flags of the generated code (stable, read once on class load).
    public static final int STABLE = 0;
    public static final int companionId = 0;
    public static final int loadMarker = 0;

    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    public static boolean isSame(long first, long second) {
        // These comparisons use the raw bits, so the same ARGB in two different colour spaces
        // compares unequal.
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean colorEquals(long first, long second) {
        return first == second;
    }

    public static ColorSpaceRef colorSpaceOf(long color) {
        // The mask 0x3F keeps the low 6 bits, so ids run from 0 to 63; DEFAULT's value of 16 gives
        // id 16.
        return new ColorSpaceRef((int) (color & 0x3FL));
    }

    // "Color(r, g, b, a, space)" with components in 0..1, as Compose prints a color.
    public static String describe(long color) {
        // A colour outside sRGB prints as raw hex: DEFAULT, 16L, gives "Color(0x10)".
        if ((color & 0x3FL) != 0L) {
            return "Color(0x" + Long.toHexString(color) + ")";
        }
        long argb = color >>> 32;
        // Each 8-bit channel is divided by 255, so ARGB 0xFF0000FF prints as "Color(0.0, 0.0, 1.0,
        // 1.0, sRGB IEC61966-2.1)".
        float a = ((argb >> 24) & 0xFF) / 255.0F;
        float r = ((argb >> 16) & 0xFF) / 255.0F;
        float g = ((argb >> 8) & 0xFF) / 255.0F;
        float b = (argb & 0xFF) / 255.0F;
        return "Color(" + r + ", " + g + ", " + b + ", " + a + ", " + colorSpaceOf(color).name() + ")";
    }

    public static String colorToString(long color) {
        return describe(color);
    }

    public static String format(long color) {
        return describe(color);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the packed bits, which matches hashCode below.
        return other instanceof ColorUtils && ((ColorUtils) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    // A launched effect (Compose's LaunchedEffect): block is launched when first composed and
    // again, after cancelling the previous run, whenever key changes.
    public static void launchEffect(AbstractComposer composer, BinaryOperation block, Object key) {
        boolean changed = composer.f(key);
        Object remembered = composer.L();
        if (changed || !(remembered instanceof java.util.concurrent.Future)) {
            if (remembered instanceof java.util.concurrent.Future) {
                ((java.util.concurrent.Future) remembered).cancel(true);
            }
            composer.g0(CoroutineLauncher.launch(null, null, block, 3));
        }
    }

    public static void registerEffect(Composer composer, BinaryOperation block, Object key) {
        // On first composition nothing is remembered yet, so the block launches even when the key
        // reports no change.
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // When the key is unchanged and a Future is already remembered, this branch is skipped and
        // the running block goes on.
        if (changed || !(remembered instanceof java.util.concurrent.Future)) {
            // The previous run is cancelled, with interruption allowed, before the new one
            // replaces it in the remembered slot.
            if (remembered instanceof java.util.concurrent.Future) {
                ((java.util.concurrent.Future) remembered).cancel(true);
            }
            composer.updateRememberedValue(CoroutineLauncher.launch(null, null, block, 3));
        }
    }
}
