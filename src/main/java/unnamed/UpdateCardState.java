/*
 * An immutable snapshot of the update-card screen, so any change means building a new instance
 * with all six fields. paymentDetails may be null.
 */
package unnamed;

/**
 * The update-card screen's state: the card's payment details (null until loaded), whether it is
 * the default card and whether that setting is being changed here, the button label, the error
 * shown and whether an update is running.
 */
public final class UpdateCardState {
    public final Object paymentDetails;
    public final boolean isDefault;
    public final boolean editingDefault;
    public final ResolvableText buttonLabel;
    public final ErrorMessage errorMessage;
    public final boolean isProcessing;

    public UpdateCardState(Object paymentDetails, boolean isDefault, boolean editingDefault, ResolvableText buttonLabel,
            ErrorMessage errorMessage, boolean isProcessing) {
        this.paymentDetails = paymentDetails;
        this.isDefault = isDefault;
        this.editingDefault = editingDefault;
        this.buttonLabel = buttonLabel;
        this.errorMessage = errorMessage;
        this.isProcessing = isProcessing;
    }

    /**
     * Returns the same flag as the public editingDefault field.
     */
    public boolean isEditingDefault() {
        return editingDefault;
    }
}
