package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.stripe.android.paymentsheet.PaymentSheetActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import standin.DartConsole;
import unnamed.AlipayTipController;
import unnamed.ApiException;
import unnamed.ErrorBody;
import unnamed.HttpException;
import unnamed.MethodResult;
import unnamed.PaymentSheetController;

/**
 * purchaseSubscription through the host channel: the order from the control stand-in, then the payment sheet (the billing
 * stand-in), run as Android runs an activity started for a result.
 */
public class PaymentJobsTest extends HostChannelTest {

    @After
    @Override
    public void close() {
        // onDestroyReleasesTheController destroys the activity itself.
        if (activity.isDestroyed()) {
            standIns.close();
        } else {
            super.close();
        }
    }

    @Test
    public void purchaseOfAListedPlanOpensTheSheetWhichEndsUnpaid() throws Exception {
        // The id of the first listed plan is read from subscriptionProducts, so the purchase names
        // a plan the server knows.
        Object plan = ((Map<?, ?>) ((List<?>) call("subscriptionProducts", null).value).get(0)).get("id");
        // send rather than call, because the reply comes only once the sheet has ended.
        DartConsole.Reply[] reply = send("purchaseSubscription", Collections.singletonMap("id", plan));
        ShadowActivity.IntentForResult started = sheetStarted();
        // A second purchase while this one runs is busy.
        assertEquals("busy", call("purchaseSubscription", Collections.singletonMap("id", "yearly")).code);
        assertTrue(standIns.control.log().contains("POST /v1/stripe/checkout 200"));
        assertEquals(PaymentSheetActivity.class.getName(), started.intent.getComponent().getClassName());
        // The sheet receives the order's client secret, shaped pi_<hex>_secret_<hex>.
        assertTrue(started.intent.getStringExtra("clientSecret").matches("pi_[0-9a-f]+_secret_[0-9a-f]+"));
        PaymentSheetActivity sheet = Robolectric.buildActivity(PaymentSheetActivity.class, started.intent).setup().get();
        // The Alipay tip follows the sheet of this purchase.
        assertSame(sheet, ((AlipayTipController) activity.paymentSheetController.applicationWrapper).activityRef.get());
        // Back dismisses the sheet; the call is answered as cancelled, and the callback is cleared
        // so the next purchase can begin.
        sheet.onBackPressed();
        assertEquals("cancelled", answer(started, sheet, reply).code);
        assertNull(activity.paymentSheetController.resultCallback);
    }

    @Test
    public void declinedOrCompletedSheetAnswersTheCall() throws Exception {
        DartConsole.Reply declined = purchase("monthly", PaymentSheetActivity::pay);
        assertEquals("payment_unavailable", declined.code);
        assertEquals("Unable to open or complete the payment panel. [payment_panel/HTTP_402:card_declined]", declined.message);
        // The first purchase's end frees the controller for the next one; only a test's own call completes the billing
        // stand-in's sheet.
        DartConsole.Reply completed = purchase("yearly", PaymentSheetActivity::complete);
        // A completed sheet answers with success and a null value.
        assertFalse(completed.isError());
        assertNull(completed.value);
    }

    @Test
    public void sheetThatCannotStartAnswersThroughItsErrorCallback() throws Exception {
        DartConsole.Reply[] reply = send("purchaseSubscription", Collections.singletonMap("id", "monthly"));
        ShadowActivity.IntentForResult started = sheetStarted();
        // The payment configuration is gone before the sheet starts: the sheet's error reaches the registered callback.
        activity.getSharedPreferences("PaymentConfiguration", 0).edit().clear().commit();
        // Building the sheet runs its error callback during setup, so the reply is already set and
        // is read without waiting.
        PaymentSheetActivity sheet = Robolectric.buildActivity(PaymentSheetActivity.class, started.intent).setup().get();
        assertEquals("Unable to open or complete the payment panel. [payment_panel/initialization_failed]", reply[0].message);
        // The failed result that follows answers nothing more.
        answer(started, sheet, reply);
        assertNull(activity.paymentSheetController.resultCallback);
    }

    @Test
    public void unlistedPlanIsRefusedAtTheOrder() {
        // An unknown plan passes the local checks, but the order request fails with 400, so no
        // sheet is ever started.
        DartConsole.Reply reply = call("purchaseSubscription", Collections.singletonMap("id", "weekly"));
        assertEquals("payment_unavailable", reply.code);
        assertEquals("Unable to create the payment order. [create_order/HTTP_400:unknown_plan]", reply.message);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void blankOrMissingPlanIsInvalid() {
        // The log size taken before the calls proves that no request was made.
        int seen = standIns.control.log().size();
        assertEquals("invalid_plan", call("purchaseSubscription", Collections.singletonMap("id", "  ")).code);
        assertEquals("invalid_plan", call("purchaseSubscription", null).code);
        // Rejected before the controller is claimed and before any order is asked for.
        assertNull(activity.paymentSheetController.resultCallback);
        assertEquals(seen, standIns.control.log().size());
    }

    @Test
    public void reportFailureMapsHttpStripeAndOtherErrors() {
        PaymentSheetController payment = activity.paymentSheetController;
        String order = "Unable to create the payment order. ";
        String panel = "Unable to open or complete the payment panel. ";
        // The HTTP status goes into the bracket; with no body code, the bracket holds only
        // HTTP_500.
        assertEquals(order + "[create_order/HTTP_500]", failure(payment, "create_order", new HttpException(500, null, (String) null)));
        // A 403 carrying the update-required body code maps to its own error code instead of
        // payment_unavailable.
        assertEquals("update_required", failure(payment, "create_order", new HttpException(403, null, "android_website_update_required")));
        // A Stripe error is found among the causes; only listed codes are kept.
        assertEquals(panel + "[payment_panel/HTTP_402:card_declined]",
                failure(payment, "payment_panel", new RuntimeException(stripe(402, "card_declined"))));
        // A Stripe code outside the kept list, such as parameter_unknown, is replaced by
        // stripe_request_failed.
        assertEquals(panel + "[payment_panel/HTTP_400:stripe_request_failed]", failure(payment, "payment_panel", stripe(400, "parameter_unknown")));
        // An ApiException with status 0 and no error body still reports HTTP_0 with the generic
        // code.
        assertEquals(panel + "[payment_panel/HTTP_0:stripe_request_failed]",
                failure(payment, "payment_panel", new ApiException(0, 7, null, null, "x", null)));
        // Errors without an HTTP status map by type: IOException to network_unavailable,
        // IllegalArgumentException to invalid_payment_configuration, IllegalStateException to
        // initialization_failed.
        assertEquals(order + "[create_order/network_unavailable]", failure(payment, "create_order", new IOException("down")));
        assertEquals(order + "[create_order/invalid_payment_configuration]", failure(payment, "create_order", new IllegalArgumentException()));
        assertEquals(panel + "[payment_panel/initialization_failed]", failure(payment, "payment_panel", new IllegalStateException()));
    }

    @Test
    public void onDestroyReleasesTheController() throws Exception {
        PaymentSheetController payment = activity.paymentSheetController;
        AlipayTipController tracker = (AlipayTipController) payment.applicationWrapper;
        // Application keeps its lifecycle callback list in a private field, so reflection reads it
        // to see the tip controller registered.
        List<?> lifecycleCallbacks = ReflectionHelpers.getField(activity.getApplication(), "mActivityLifecycleCallbacks");
        assertTrue(lifecycleCallbacks.contains(tracker));
        // Destroying the activity marks the controller ready, drops its host, shuts down its
        // executor and unregisters the tip controller.
        controller.pause().stop().destroy();
        assertTrue(payment.ready);
        assertNull(payment.host);
        assertTrue(((ExecutorService) payment.executor).isShutdown());
        assertFalse(lifecycleCallbacks.contains(tracker));
        // A failure that comes in after the activity is gone answers nothing.
        assertNull(failure(payment, "create_order", new IOException("late")));
        assertNull(payment.resultCallback);
    }

    /** The payment sheet a purchase started for a result. */
    private ShadowActivity.IntentForResult sheetStarted() throws InterruptedException {
        // The sheet may be started after send returns, once the order is in, so the shadow is
        // polled first.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Hands the finished sheet's result back to the activity as Android does, and waits for the call's reply. */
    private DartConsole.Reply answer(ShadowActivity.IntentForResult started, PaymentSheetActivity sheet, DartConsole.Reply[] reply)
            throws InterruptedException {
        // The sheet must already be finishing, with its result set, before that result is handed
        // back.
        assertTrue(sheet.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        await(() -> reply[0] != null);
        return reply[0];
    }

    /** A purchase of the plan whose sheet the user handles as given. */
    private DartConsole.Reply purchase(String plan, Consumer<PaymentSheetActivity> user) throws InterruptedException {
        DartConsole.Reply[] reply = send("purchaseSubscription", Collections.singletonMap("id", plan));
        ShadowActivity.IntentForResult started = sheetStarted();
        PaymentSheetActivity sheet = Robolectric.buildActivity(PaymentSheetActivity.class, started.intent).setup().get();
        // The consumer ends the sheet in whatever way the test chooses, before the result is
        // handed back.
        user.accept(sheet);
        return answer(started, sheet, reply);
    }

    private static ApiException stripe(int status, String code) {
        // The error body is a card_error carrying the given code, which reportFailure looks for
        // among an error's causes.
        return new ApiException(status, 0, new ErrorBody("card_error", code, "m", null, null), "req_1", "m", null);
    }

    /** The one reply reportFailure gives a waiting call: the message of payment_unavailable, else the code. */
    private static String failure(PaymentSheetController controller, String stage, Throwable error) {
        List<String> replies = new ArrayList<>();
        // A fresh callback records what reportFailure answers, replacing any pending one.
        controller.resultCallback = new MethodResult() {
            @Override
            public void success(Object result) {
                replies.add("success");
            }

            @Override
            public void error(String code, String message, Object details) {
                // A payment_unavailable reply keeps its message, which carries the stage and
                // reason; any other reply keeps only its code.
                replies.add(code.equals("payment_unavailable") ? message : code);
            }
        };
        controller.reportFailure(stage, error);
        // A second failure finds the callback cleared and answers nothing.
        controller.reportFailure(stage, error);
        assertTrue(replies.size() <= 1);
        // null means reportFailure answered nothing, as happens after the activity is destroyed.
        return replies.isEmpty() ? null : replies.get(0);
    }
}
