/*
 * Semantics setter for a modifier: invoke writes one property on the builder it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics properties for a modifier; kind 5 marks a selectable group (a list whose rows are picked one at a time). */
public final class ModifierAction implements Function1 {
    public final int kind;

    public ModifierAction(int kind) {
        this.kind = kind;
    }

    /**
     * Each call sets SelectableGroup to Unit; a receiver that is not a SemanticsBuilder throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object receiver) {
        ((SemanticsBuilder) receiver).set("SelectableGroup", kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
