package unnamed;

import net.zenleria.safeconnector.MainActivity;

/**
 * Presents the payment sheet from the activity and hands its result to the handler; id keys the
 * sheet's saved state and error callback. With Stripe a billing stand-in, no sheet payment ever
 * completes.
 */
public final class PaymentSheetLauncher {
    public final MainActivity activity;
    public final ResultHandler resultHandler;
    public final String id;

    public PaymentSheetLauncher(MainActivity activity, ResultHandler resultHandler, String id) {
        this.activity = activity;
        this.resultHandler = resultHandler;
        this.id = id;
    }
}
