/*
 * One shared scope whose align appends an alignment element to a modifier chain.
 */
package unnamed;

/** The box scope (BoxScopeInstance): places a child of a box by alignment. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance instance = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public Modifier2 align(Modifier2 modifier, Alignments alignment) {
        // A null modifier starts from Modifiers.INSTANCE, so the result is always a chain that
        // ends in the alignment element.
        return (modifier == null ? Modifiers.INSTANCE : modifier).then(new Painting(2, null, alignment, null, 1.0f, null));
    }
}
