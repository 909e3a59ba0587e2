package unnamed;

/** The box scope (BoxScopeInstance): places a child of a box by alignment. */
public final class Modifiers2 {
    public static final Modifiers2 instance = new Modifiers2();

    private Modifiers2() {
    }

    public Modifier2 align(Modifier2 modifier, Alignments alignment) {
        return (modifier == null ? Modifiers.INSTANCE : modifier).then(new Painting(2, null, alignment, null, 1.0f, null));
    }
}
