package unnamed;

/** A button's content variant under its short name. */
public final class ws0 {
    public final int kind;

    public ws0(int kind) {
        this.kind = kind;
    }
}
