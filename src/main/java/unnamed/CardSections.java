/*
 * Passes a section's title to the composer, then runs the section's content.
 */
package unnamed;

/** A section of a card screen: its title (none when null) above its content. */
public final class CardSections {
    private CardSections() {
    }

    // Mask bit 1 leaves the title at its default (none).
    public static void section(Object title, BinaryOperation content, AbstractComposer composer, int changed, int defaults) {
        composer.X(-1950742000);
        Object shownTitle = (defaults & 1) != 0 ? null : title;
        if (composer.f(shownTitle) || composer.L() == ComposerMarkers.EMPTY) {
            composer.g0(shownTitle);
        }
        // The content gets the caller's change bits for its own parameters.
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.p(false);
    }
}
