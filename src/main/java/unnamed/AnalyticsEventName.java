/*
 * Names an analytics event from a numeric type code, with no parameters attached. Codes 0 to 5
 * each pick a fixed event name, and any other code falls back to the open-edit-screen name.
 */
package unnamed;

public final class AnalyticsEventName extends BaseEvent {
    public final int eventType;

    public AnalyticsEventName(int eventType) {
        super();
        this.eventType = eventType;
    }

    @Override
    public final String getEventName() {
        // Negative codes and codes above 5 reach the default branch, so 6 and -1 both give
        // mc_open_edit_screen.
        switch (this.eventType) {
            case 0:
                return "stripe_android.bankaccountcollector.started";
            case 1:
                return "mc_card_number_completed";
            case 2:
                return "mc_cardscan_button_shown";
            case 3:
                return "mc_dismiss";
            case 4:
                return "mc_cancel_edit_screen";
            case 5:
                return "mc_nfc_scan_button_shown";
            default:
                return "mc_open_edit_screen";
        }
    }

    // These events carry no parameters of their own.
    @Override
    public final java.util.Map getParams() {
        return new java.util.LinkedHashMap();
    }
}
