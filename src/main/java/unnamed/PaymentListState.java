/*
 * A snapshot of the list screen: its rows, the selected row, Google availability, whether launch
 * is allowed, and the options with their state.
 */
package unnamed;

import java.util.List;

public final class PaymentListState {
    public final List items;
    /**
     * Not checked against items; the constructor takes it as given.
     */
    public final PaymentItem selectedItem;
    public final boolean isGoogleAvailable;
    public final boolean canLaunch;
    public final Object options;
    public final OptionsState optionsState;

    public PaymentListState(List items, PaymentItem selectedItem, boolean isGoogleAvailable, boolean canLaunch, Object options, OptionsState optionsState) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.isGoogleAvailable = isGoogleAvailable;
        this.canLaunch = canLaunch;
        this.options = options;
        this.optionsState = optionsState;
    }
}
