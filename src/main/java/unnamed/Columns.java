/*
 * Lays out children as a column: the vertical arrangement spaces them and the alignment places
 * each one across. measurePolicy keeps one Columns instance in the composer's slot and builds a
 * new one only when an input changes, so repeated compositions reuse the same policy object.
 */
package unnamed;

/** A column's measure policy: children one under another, spaced by the vertical arrangement, aligned by the horizontal one. */
public final class Columns implements MeasurePolicy {
    public final VerticalArrangement arrangement;
    public final Alignments alignment;

    public Columns(VerticalArrangement arrangement, Alignments alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** The column policy, remembered for the arrangement and alignment. */
    public static MeasurePolicy measurePolicy(VerticalArrangement arrangement, Alignments alignment, UiComposer composer, int changed) {
        // The non-short-circuit | makes both changed() calls run every time, so the alignment is
        // still checked when the arrangement already changed.
        boolean changedInputs = composer.changed(arrangement) | composer.changed(alignment);
        Object policy = composer.rememberedValue();
        // EMPTY means nothing is stored in the slot yet, as on the first composition.
        if (changedInputs || policy == ComposerMarkers.EMPTY) {
            policy = new Columns(arrangement, alignment);
            composer.updateRememberedValue(policy);
        }
        return (MeasurePolicy) policy;
    }
}
