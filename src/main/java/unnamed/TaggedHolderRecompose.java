/*
 * BinaryOperation that re-runs owner.content with the composer passed as its first argument and
 * ignores the second. On each call it sets bit 0 of the stored changed flags.
 */
package unnamed;

/**
 * Kind 1: re-runs the content of a TaggedHolder with the composer it is given.
 */
public final class TaggedHolderRecompose implements BinaryOperation {
    public final int changed;
    public final int kind;
    public final TaggedHolder owner;

    public TaggedHolderRecompose(int changed, int kind, TaggedHolder owner) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        owner.content(changed | 1, (AbstractComposer) composer);
        return UnitValue.INSTANCE;
    }
}
