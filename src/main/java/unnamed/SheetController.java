/*
 * Counts refreshes, and on each one pushes the stateFlow's current value back through update with
 * a null first argument.
 */
package unnamed;

// Drives the payment sheet: its state and refreshes.
public final class SheetController {
    public final SheetState sheet;
    public int refreshCount;

    public SheetController(SheetState sheet) {
        this.sheet = sheet;
    }

    public final void refresh() {
        this.refreshCount++;
        this.sheet.stateFlow.update(null, this.sheet.stateFlow.getValue());
    }
}
