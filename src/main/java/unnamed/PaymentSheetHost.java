/*
 * Lets a host view redraw itself; dispatch and refresh are two static entry points that both just
 * call refreshContent on the given host.
 */
package unnamed;

/** The payment sheet's host view: it refreshes its content when its state changes. */
public interface PaymentSheetHost {
    void refreshContent();

    static void dispatch(PaymentSheetHost host) {
        host.refreshContent();
    }

    static void refresh(PaymentSheetHost host) {
        host.refreshContent();
    }
}
