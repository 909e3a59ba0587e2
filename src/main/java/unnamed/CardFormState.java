/*
 * Immutable value for a card form's error, update status, default checkbox and save-button flags,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class CardFormState {
    public final ErrorMessage error;
    public final UpdateState status;
    public final boolean setAsDefaultChecked;
    public final boolean isSaveButtonEnabled;

    public CardFormState(ErrorMessage errorMessage, UpdateState updateState, boolean setAsDefaultChecked, boolean isSaveButtonEnabled) {
        // status must be non-null, since getClass throws on null; error may be null.
        updateState.getClass();
        this.error = errorMessage;
        this.status = updateState;
        this.setAsDefaultChecked = setAsDefaultChecked;
        this.isSaveButtonEnabled = isSaveButtonEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardFormState)) {
            return false;
        }
        CardFormState cardFormState = (CardFormState) other;
        // error is compared with a null-tolerant helper, while status is compared by reference.
        if (!Equality.areEqual(this.error, cardFormState.error)) {
            return false;
        }
        return this.status == cardFormState.status && this.setAsDefaultChecked == cardFormState.setAsDefaultChecked && this.isSaveButtonEnabled == cardFormState.isSaveButtonEnabled;
    }

    @Override
    public final int hashCode() {
        ErrorMessage error = this.error;
        int hashCode = (error == null ? 0 : error.hashCode()) * 31;
        // Null error hashes as 0; the status hash is added and multiplied by 31, combined with the
        // checkbox flag, then the save-button flag's hash is added.
        return Boolean.hashCode(this.isSaveButtonEnabled) + HashCombiner.combine((this.status.hashCode() + hashCode) * 31, 31, this.setAsDefaultChecked);
    }

    @Override
    public final String toString() {
        // The checkbox flag is printed under the label setAsDefaultCheckboxChecked.
        return "State(error=" + this.error + ", status=" + this.status + ", setAsDefaultCheckboxChecked=" + this.setAsDefaultChecked + ", isSaveButtonEnabled=" + this.isSaveButtonEnabled + ")";
    }
}
