package unnamed;

public final class FormFieldState {
    public final String label;
    public final StateCell valueState;
    public final StateCell errorState;

    /**
     * Starts with empty text as the value and a null error.
     */
    public FormFieldState(String label) {
        this.label = label;
        this.valueState = new StateCell("", PaymentStrategy.STRUCTURAL_POLICY);
        this.errorState = new StateCell(null, PaymentStrategy.STRUCTURAL_POLICY);
    }
}
