package unnamed;

// How content enters: its fade-in spec (null: it appears at once) and the kind of entry.
public final class EnterSpec {
    public final FiniteSpec fade;
    public final int kind;

    public EnterSpec(FiniteSpec fade, int kind) {
        this.fade = fade;
        this.kind = kind;
    }
}
