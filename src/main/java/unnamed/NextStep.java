/*
 * Confirmation step that pairs a selected confirmation option with its arguments and compares by
 * both fields.
 */
package unnamed;

public final class NextStep implements ConfirmationStep {
    public final ConfirmationOption confirmationOption;
    public final ConfirmationArguments arguments;

    public NextStep(ConfirmationOption confirmationOption, ConfirmationArguments arguments) {
        this.confirmationOption = confirmationOption;
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NextStep)) {
            return false;
        } else if (!Equality.areEqual(this.confirmationOption, ((NextStep) other).confirmationOption)) {
            return false;
        } else {
            return Equality.areEqual(this.arguments, ((NextStep) other).arguments);
        }
    }

    @Override
    public final int hashCode() {
        // Calls each field's hashCode directly, so both fields must be non-null. The result is
        // optionHash * 31 + argumentsHash.
        int result = this.confirmationOption.hashCode();
        result = result * 31 + this.arguments.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NextStep(confirmationOption=" + this.confirmationOption + ", arguments=" + this.arguments + ')';
    }
}
