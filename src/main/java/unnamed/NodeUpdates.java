/*
 * Keeps emitted nodes from being rewritten needlessly. Each update compares the new value with the
 * one the composer remembered in its slot, and only a new value is stored and then applied to the
 * current node through the given setter.
 */
package unnamed;

import java.util.Objects;

/** The updates of an emitted node: each value goes to the node only when it is new or changed. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Puts value on the current node with setter while inserting or when it differs from the remembered value. */
    public static void update(UiComposer composer, NodeSetter setter, Object value) {
        // While inserting there is no remembered value yet, so the value is always applied.
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            // The value is remembered before it is applied, so the next comparison in this slot
            // sees it.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The same for the node's compound key hash. */
    public static void updateHash(UiComposer composer, int hash, NodeSetter setter) {
        // The hash is boxed so it can be compared with the remembered value like any other value.
        update(composer, setter, Integer.valueOf(hash));
    }

    /** Runs init on the current node when it has just been inserted. */
    public static void reuse(UiComposer composer, NodeInit init) {
        if (composer.inserting) {
            // init is wrapped as a setter that ignores its null value, so it runs through the same
            // apply path as the setters.
            composer.apply(null, (node, value) -> init.invoke(node));
        }
    }
}
