/*
 * A Function1 that ignores its argument and its kind and always returns the owner's fieldsFlow
 * value at the moment of the call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 0: on each country value, the owner's current field entries. */
public final class FieldsTransform implements Function1 {
    public final DelegatingFormController owner;
    public final int kind;

    public FieldsTransform(DelegatingFormController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object country) {
        return this.owner.fieldsFlow.getValue();
    }
}
