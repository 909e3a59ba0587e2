package unnamed;

public final class FormFieldState {
    public final String label;
    public final StateCell valueState;
    public final StateCell errorState;

    /**
     * Starts with FieldValues.EMPTY as the value and a null error.
     */
    public FormFieldState(String label) {
        this.label = label;
        this.valueState = ThreadStackHolder.of(FieldValues.EMPTY);
        this.errorState = ThreadStackHolder.of(null);
    }
}
