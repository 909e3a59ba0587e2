/*
 * Links an activity to a payment sheet and reports failures to a pending MethodResult. The
 * activity constructor gets or creates a sheet id in the saved state, registers an error callback
 * under it, and builds the launcher. reportFailure maps a Throwable to a stage and code string
 * with a localized message, and leaves resultCallback null on every path. A second constructor
 * stores payment input, options, id, callback, dependencies and logger in the same untyped fields.
 */
package unnamed;

import android.app.Application;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import net.zenleria.safeconnector.MainActivity;

public final class PaymentSheetController {
    /**
     * The fields are Object because the two constructors store different types in them.
     */
    public final Object activity;
    public final Object applicationWrapper;
    public final Object config;
    public final Object controller;
    public final Object executor;
    // ready is set when the activity is destroyed; host is the activity until then.
    public boolean ready;
    public Object host;
    public Object resultCallback;

    public PaymentSheetController(MainActivity activity, ActivityFactory config) {
        this.activity = activity;
        this.host = activity;
        this.config = config;
        this.executor = Executors.newSingleThreadExecutor();
        Application application = activity.getApplication();
        this.applicationWrapper = new AlipayTipController(Objects.requireNonNull(application));
        ResultHandler resultHandler = new ResultHandler(this);
        ErrorHandler errorHandler = new ErrorHandler(this);
        PaymentSheetStateHolder stateHolder = (PaymentSheetStateHolder) ViewModelAccess.of(activity, PaymentSheetStateHolder.FACTORY, 4).get(JvmClasses.kotlinClass(PaymentSheetStateHolder.class));
        StateHandle savedStateHandle = stateHolder.handle;
        // A PAYMENTSHEET_ID already in the state handle is reused, otherwise a random UUID is
        // made; set takes the value first and the key second.
        String str = (String) savedStateHandle.get("PAYMENTSHEET_ID");
        if (str == null) {
            str = UUID.randomUUID().toString();
        }
        savedStateHandle.set(str, "PAYMENTSHEET_ID");
        CallbackWrapper callbackWrapper = new CallbackWrapper(errorHandler);
        CallbackRegistry.callbacks.put(str, callbackWrapper);
        // The id is read back from the handle after the set above and given to the launcher.
        String str2 = (String) savedStateHandle.get("PAYMENTSHEET_ID");
        if (str2 == null) {
            str2 = UUID.randomUUID().toString();
        }
        savedStateHandle.set(str2, "PAYMENTSHEET_ID");
        PaymentSheetLauncher launcher = new PaymentSheetLauncher(activity, resultHandler, str2);
        this.controller = new PendingRequests(launcher, stateHolder);
    }

    public void reportFailure(String stage, Throwable error) {
        // A controller whose activity is gone answers nothing.
        if (this.ready) {
            this.resultCallback = null;
            return;
        }
        ((AlipayTipController) this.applicationWrapper).reset();
        // First StripeException among the first 8 items derived from the error
        Sequence causes = SequencesKt.take(SequencesKt.generateSequence(error, new CauseMapper(1)), 8);
        StripeExceptionFilter filter = StripeExceptionFilter.INSTANCE;
        FilteredSequence filtered = new FilteredSequence(causes, true, filter);
        Iterator iterator = filtered.iterator();
        StripeException stripeException = (StripeException) (!iterator.hasNext() ? null : iterator.next());
        boolean isHttpError = error instanceof HttpException;
        String str;
        // An HTTP error becomes HTTP_ plus the status plus an optional code; for example, 403 with
        // code x gives HTTP_403:x, and 403 with no code gives HTTP_403.
        if (isHttpError) {
            HttpException httpException = (HttpException) error;
            String str2 = httpException.code;
            str = "HTTP_" + httpException.statusCode + (str2 != null ? ":".concat(str2) : "");
        } else if (stripeException != null) {
            ErrorBody stripeError = stripeException.error;
            String code;
            if (stripeError != null) {
                code = stripeError.code;
            } else {
                code = null;
            }
            if (code != null) {
                // Codes outside this list become stripe_request_failed; for example, status 402
                // with card_declined gives HTTP_402:card_declined, and an unlisted code gives
                // HTTP_402:stripe_request_failed.
                if (!Arrays.asList(new String[]{"account_invalid", "api_key_expired", "authentication_required", "card_declined", "livemode_mismatch", "resource_missing", "payment_intent_unexpected_state", "payment_method_unactivated", "testmode_charges_only", "rate_limit"}).contains(code)) {
                    code = null;
                }
                if (code == null) {
                    code = "stripe_request_failed";
                }
            } else {
                code = "stripe_request_failed";
            }
            str = "HTTP_" + stripeException.statusCode + ":" + code;
        } else {
            // Without an HTTP or Stripe error, the class alone decides: IO errors, then illegal
            // arguments, then everything else.
            str = error instanceof IOException ? "network_unavailable" : error instanceof IllegalArgumentException ? "invalid_payment_configuration" : "initialization_failed";
        }
        // This code answers with update_required and returns before the generic
        // payment_unavailable reply.
        if (isHttpError && Equality.areEqual(((HttpException) error).code, "android_website_update_required")) {
            MethodResult methodResult = (MethodResult) this.resultCallback;
            if (methodResult != null) {
                methodResult.error("update_required", localize("\u8bf7\u5148\u4e0b\u8f7d\u6700\u65b0\u7248\u540e\u8ba2\u9605\u3002\u8bf7\u52ff\u5378\u8f7d\u5f53\u524d\u7248\u672c\uff0c\u4ee5\u514d\u65e0\u6cd5\u6062\u590d\u5df2\u6709\u6743\u76ca\u3002", "Download the latest version before purchasing. Do not uninstall the current app: existing access may be unrecoverable."), null);
            }
            this.resultCallback = null;
            return;
        }
        // Only the stage create_order picks the order message; any other stage gets the panel
        // message.
        String str2 = stage.equals("create_order") ? "\u65e0\u6cd5\u521b\u5efa\u4ed8\u6b3e\u8ba2\u5355\u3002" : "\u65e0\u6cd5\u6253\u5f00\u6216\u5b8c\u6210\u4ed8\u6b3e\u9762\u677f\u3002";
        String message = localize(str2, stage.equals("create_order") ? "Unable to create the payment order." : "Unable to open or complete the payment panel.");
        MethodResult methodResult2 = (MethodResult) this.resultCallback;
        if (methodResult2 != null) {
            // For example, an IOException at create_order ends with
            // [create_order/network_unavailable].
            methodResult2.error("payment_unavailable", message + " [" + stage + "/" + str + "]", null);
        }
        this.resultCallback = null;
    }

    /**
     * When the language is zh, zhText is returned as it is; otherwise enText is looked up through
     * StringResources.localized with the default key.
     */
    public String localize(String zhText, String enText) {
        Set set = StringResources.supportedLanguages;
        if (StringResources.language((MainActivity) this.activity).equals("zh")) {
            return zhText;
        }
        return StringResources.localized((MainActivity) this.activity, enText, ResourceKeys.DEFAULT);
    }

    public PaymentSheetController(PaymentSheetInput input, boolean ready, PaymentOptions options, String id, PaymentCallback callback, PaymentDependencies dependencies, PaymentLogger logger) {
        // Only input, callback, dependencies and logger are null-checked; options and id may be
        // null.
        input.getClass();
        callback.getClass();
        dependencies.getClass();
        logger.getClass();
        this.activity = input;
        this.ready = ready;
        this.config = options;
        this.executor = id;
        this.resultCallback = callback;
        this.applicationWrapper = dependencies;
        this.controller = logger;
    }
}
