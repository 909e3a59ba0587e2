/*
 * Disposal handle: dispose performs the undo its kind selects, using the owner and item given at
 * construction.
 */
package unnamed;

/** Undo actions chosen by kind; kind 12 takes a layout listener off its TextMeasureParams. */
public final class MultiAction {
    public final int kind;
    public final Object owner;
    public final Object item;

    public MultiAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public void dispose() {
        switch (kind) {
            case 12:
                ((TextMeasureParams) owner).listeners.remove(item);
                break;
            default:
                // Any kind other than 12 throws, so dispose works only on handles built with kind
                // 12.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
