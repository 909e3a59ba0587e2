package unnamed;

// Standard entries: NONE appears at once.
public final class EnterSpecs {
    public static final EnterSpec NONE = new EnterSpec(null, 0);

    private EnterSpecs() {
    }
}
