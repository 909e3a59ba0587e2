/*
 * Writes values to the current node through composer.apply with a NodeSetter. The write is skipped
 * when composer.S is false and the value equals composer.L(). k sends a hash through the same
 * check, and m runs a one-time init only under composer.S.
 */
package unnamed;

import java.util.Objects;

/** Node updates for the AbstractComposer composer (Updater under its short name): each value goes to the node only when new or changed. */
public final class Updater {
    private Updater() {
    }

    /** set: puts value on the current node while inserting or when it differs from the remembered value. */
    public static void n(AbstractComposer composer, NodeSetter setter, Object value) {
        // Objects.equals also copes with a null value or a null L(). g0 gets the value before
        // apply runs the setter.
        if (composer.S || !Objects.equals(composer.L(), value)) {
            composer.g0(value);
            composer.apply(value, setter);
        }
    }

    /** The same for the node's compound key hash. */
    public static void k(AbstractComposer composer, int hash, NodeSetter setter) {
        // The hash is boxed so that it is compared with equals like any other value.
        n(composer, setter, Integer.valueOf(hash));
    }

    /** init: runs init on the current node when it has just been inserted. */
    public static void m(AbstractComposer composer, NodeInit init) {
        if (composer.S) {
            // The value argument is null here; the lambda passes only the node to init.
            composer.apply(null, (node, value) -> init.invoke(node));
        }
    }
}
