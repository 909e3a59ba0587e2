/*
 * Bundles a form section's key, its visibility transition and its content lambda, all fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function5;

/**
 * A section of a form: its identifier (key), its visibility transition, and its content, composed
 * as content(enabled, hidden identifiers, last text field identifier, composer, changed).
 */
public final class SectionState {
    public final Object key;
    public final SectionTransition transition;
    /**
     * This is a raw Function5, so the types of its five arguments are not checked at compile time.
     */
    public final Function5 content;

    public SectionState(Object key, SectionTransition transition, Function5 content) {
        this.key = key;
        this.transition = transition;
        this.content = content;
    }
}
