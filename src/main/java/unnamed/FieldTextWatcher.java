/*
 * Forwards text edits to the owner's state holder, looked up again on every callback:
 * beforeTextChanged calls onBeforeChange, afterTextChanged calls onAfterChange, and onTextChanged
 * does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final FieldOwner owner;

    public FieldTextWatcher(FieldOwner fieldOwner) {
        this.owner = fieldOwner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.owner.stateHolder().onAfterChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.owner.stateHolder().onBeforeChange();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
