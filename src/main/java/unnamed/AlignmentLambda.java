package unnamed;

/** An alignment along a row or column, chosen by kind (3: the start). */
public final class AlignmentLambda {
    public final int kind;

    public AlignmentLambda(int kind) {
        this.kind = kind;
    }
}
