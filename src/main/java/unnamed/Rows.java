/*
 * A row measure policy and its remembered factory: measurePolicy reuses the policy stored at this
 * composer slot unless the arrangement or the alignment changed.
 */
package unnamed;

/** A row's measure policy: children side by side, spaced by the horizontal arrangement, aligned by the vertical one. */
public final class Rows implements MeasurePolicy {
    public final HorizontalArrangement arrangement;
    public final Alignments alignment;

    public Rows(HorizontalArrangement arrangement, Alignments alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** The row policy, remembered for the arrangement and alignment. */
    public static MeasurePolicy measurePolicy(HorizontalArrangement arrangement, Alignments alignment, UiComposer composer, int changed) {
        // The bitwise | evaluates both changed calls, so the composer records each input every
        // time.
        boolean changedInputs = composer.changed(arrangement) | composer.changed(alignment);
        Object policy = composer.rememberedValue();
        // EMPTY means nothing was remembered yet, as on the first composition.
        if (changedInputs || policy == ComposerMarkers.EMPTY) {
            policy = new Rows(arrangement, alignment);
            composer.updateRememberedValue(policy);
        }
        return (MeasurePolicy) policy;
    }
}
