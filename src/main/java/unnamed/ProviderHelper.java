/*
 * Holds three marker strings and one function that caches a ProvidedValue in the composer's
 * remembered slot.
 */
package unnamed;

/** Row and column measure policies. */
public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static final Object TOP = "Arrangement.Top";
    public static final Object START = "Alignment.Start";
    public static final Object ROW_START = "Arrangement.Start";

    // The policy is remembered while arrangement and alignment stay the same.
    public static ProvidedValue provideValue(Object arrangement, Object alignment, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        // The non-short-circuit | calls changed on both arguments every time, so the composer
        // records each. A slot holding any other type also forces a new value.
        if (composer.changed(arrangement) | composer.changed(alignment) || !(remembered instanceof ProvidedValue)) {
            remembered = new ProvidedValue(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (ProvidedValue) remembered;
    }
}
