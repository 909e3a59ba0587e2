/*
 * Declares the composer operations that generated composable bodies call while they run. A body
 * opens a group, checks its inputs for changes, either skips to the group end or emits nodes and
 * remembered values, and then closes the group. Subclasses supply every operation except j. The
 * public fields T and S, plus the movable-content fields, are mutable state that callers read and
 * write directly.
 */
package unnamed;

/** The composer under its short name: groups, remembered slots, change checks and node emission. */
public abstract class AbstractComposer {
    // compound key hash of the current group
    public long T;
    // true while new groups and nodes are being inserted
    public boolean S;

    // While movable content is inserted (StateMachineTask kind 3): the slot context, the anchor being
    // written at, and the provider indices and map, which are cleared for the insertion and restored.
    public SlotContext slotContext = new SlotContext();
    public SlotAnchor currentAnchor;
    public int[] providerIndices;
    public ProviderMap providers;

    /** startRestartGroup */
    public abstract void Y(int key);

    /** startReplaceGroup */
    public abstract void X(int key);

    /** endGroup (true also ends the node) */
    public abstract void p(boolean endNode);

    /** shouldExecute: false when the group may be skipped */
    public abstract boolean O(int parametersChanged, boolean shouldRun);

    /** skipToGroupEnd */
    public abstract void R();

    /** endRestartGroup: the scope to update, or null */
    public abstract RecomposeScopeImpl r();

    /** rememberedValue */
    public abstract Object L();

    /** updateRememberedValue */
    public abstract void g0(Object value);

    /** changed(Object) */
    public abstract boolean f(Object value);

    /** changedInstance */
    public abstract boolean h(Object value);

    /** changed(int) */
    public abstract boolean d(int value);

    /** changed(long) */
    public abstract boolean e(long value);

    /** currentCompositionLocalMap */
    public abstract PersistentCompositionLocalMap l();

    /** startNode */
    public abstract void a0();

    /** createNode */
    public abstract void k(NodeFactoryFunction factory);

    /** useNode */
    public abstract void j0();

    /** consume: the value of a composition local here (from the local map, else the local's default). */
    public Object j(LocalKey key) {
        PersistentCompositionLocalMap locals = l();
        // A null map and a null result from get both fall back to key.defaultValue(). As a result,
        // a local that was stored with a null value also yields the default and cannot be told
        // apart from an unset one.
        Object value = locals != null ? locals.get(key) : null;
        return value != null ? value : key.defaultValue();
    }

    /** apply: runs setter on the current node with value. */
    public abstract void apply(Object value, NodeSetter setter);
}
