/*
 * Builds or reuses a ValueState for a RetirementHandle produced by toState: an existing state is
 * kept when it still fits the handle, otherwise a new one is made. Live handles map to mutable
 * CellState, non-live ones to ConstantState.
 */
package unnamed;

public abstract class ValueStateFactory {
    public final StateHolder stateHolder;

    public ValueStateFactory(Supplier supplier) {
        this.stateHolder = new StateHolder(supplier);
    }

    public ValueState getState() {
        return this.stateHolder;
    }

    public final ValueState createState(RetirementHandle stateHolder, ValueState populate) {
        ValueState cellState = null;
        // An existing CellState is reused for a live handle after its cell is refreshed with the
        // handle's current value.
        if (populate instanceof CellState) {
            if (stateHolder.isLive) {
                CellState liveState = (CellState) populate;
                cellState = liveState;
                liveState.cell.setValue(stateHolder.currentValue());
            }
        } else if (populate instanceof ConstantState) {
            // An existing ConstantState is reused only for a non-live handle with an initial value
            // whose current value equals the stored one; otherwise a fresh state is built.
            if ((stateHolder.hasInitial || stateHolder.initialValue != null) && !stateHolder.isLive) {
                Object value = stateHolder.currentValue();
                ConstantState constantState = (ConstantState) populate;
                if (Equality.areEqual(value, constantState.value)) {
                    cellState = constantState;
                }
            }
        } else {
            if (populate instanceof ObservableState) {
                stateHolder.getClass();
            }
        }
        if (cellState == null) {
            if (stateHolder.isLive) {
                Object value2 = stateHolder.initialValue;
                MutationPolicy policy = (MutationPolicy) stateHolder.policy;
                // A missing policy falls back to the STRUCTURAL_POLICY constant.
                if (policy == null) {
                    policy = PaymentStrategy.STRUCTURAL_POLICY;
                }
                // The new cell starts from initialValue, whereas the constant branch below uses
                // currentValue.
                StateCell stateCell = new StateCell(value2, policy);
                return new CellState(stateCell);
            }
            Object value3 = stateHolder.currentValue();
            return new ConstantState(value3);
        }
        return cellState;
    }

    public abstract RetirementHandle toState(Object initialValue);
}
