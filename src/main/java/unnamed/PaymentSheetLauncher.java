/*
 * Bridges the activity's result API and the payment sheet activity. present packs the client
 * secret, the merchant name and this launcher's id into an intent and launches it. The registered
 * contract copies those extras onto an intent aimed at the sheet activity. When the sheet returns,
 * the result read from its extra is passed to the handler's invoke. The launcher must be built
 * while the activity is being created, because the registration happens in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.stripe.android.paymentsheet.PaymentSheetActivity;

import net.zenleria.safeconnector.MainActivity;

/**
 * Presents the payment sheet from the activity and hands its result to the handler; id keys the
 * sheet's saved state and error callback. Registered while the activity is created, as results
 * for an activity must be.
 */
public final class PaymentSheetLauncher {
    public final MainActivity activity;
    public final ResultHandler resultHandler;
    public final String id;
    public final ActivityResultLauncher<Object> launcher;

    public PaymentSheetLauncher(MainActivity activity, ResultHandler resultHandler, String id) {
        this.activity = activity;
        this.resultHandler = resultHandler;
        this.id = id;
        // The sheet's result: a completed or failed result in the returned intent, none when the
        // sheet was left unpaid.
        this.launcher = activity.registerForActivityResult(new ResultContract() {
            @Override
            public Intent createIntent(Context context, Object input) {
                // The input is the intent built by present, and only its extras are copied. What
                // the sheet receives is therefore decided entirely in present.
                return new Intent(context, PaymentSheetActivity.class).putExtras((Intent) input);
            }

            @Override
            public Object parseResult(Intent intent, int resultCode) {
                // A null intent gives a null result, and that null is still passed to the handler,
                // so the handler must accept it.
                return intent == null ? null : intent.getParcelableExtra("extra_result");
            }
        }, resultHandler::invoke);
    }

    /** Shows the sheet for a payment intent, by its client secret, with the merchant's configuration. */
    public void present(String clientSecret, MerchantName configuration) {
        // callbackId carries id so the sheet side can find this launcher's saved state and error
        // callback.
        launcher.launch(new Intent().putExtra("clientSecret", clientSecret)
                .putExtra("merchantDisplayName", configuration.name).putExtra("callbackId", id));
    }
}
