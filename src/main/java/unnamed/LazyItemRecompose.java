/*
 * Captures a render call's arguments so it can be replayed later. invoke ignores the flags it is
 * handed and passes the stored changed value, with its lowest bit set, through
 * ChangedFlags.update, then returns the unit value.
 */
package unnamed;

/** Restarts the group of one lazy item with the caller's flags. */
public final class LazyItemRecompose implements BinaryOperation {
    public final LazyItemProvider provider;
    public final int index;
    public final Object key;
    public final int changed;

    public LazyItemRecompose(LazyItemProvider provider, int index, Object key, int changed) {
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        provider.renderItem(index, key, (AbstractComposer) composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }
}
