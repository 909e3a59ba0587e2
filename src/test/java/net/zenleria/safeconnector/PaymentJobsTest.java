package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import standin.DartConsole;
import unnamed.AlipayTipController;
import unnamed.ApiException;
import unnamed.ErrorBody;
import unnamed.HttpException;
import unnamed.MethodResult;
import unnamed.PaymentSheetController;

/** purchaseSubscription through the host channel: the order is asked of the control stand-in, which answers unpaid. */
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
    public void purchaseOfAListedPlanEndsUnpaid() {
        Object plan = ((Map<?, ?>) ((List<?>) call("subscriptionProducts", null).value).get(0)).get("id");
        int seen = standIns.control.log().size();
        DartConsole.Reply reply = call("purchaseSubscription", Collections.singletonMap("id", plan));
        assertEquals("payment_unavailable", reply.code);
        assertEquals("Unable to create the payment order. [create_order/HTTP_402:stripe_payment_unavailable]", reply.message);
        assertTrue(standIns.control.log().subList(seen, standIns.control.log().size()).contains("POST /v1/stripe/checkout 402"));
        assertNull(activity.paymentSheetController.resultCallback);
    }

    @Test
    public void secondPurchaseWhileOneRunsIsBusy() throws Exception {
        DartConsole.Reply[] first = send("purchaseSubscription", Collections.singletonMap("id", "yearly"));
        assertEquals("busy", call("purchaseSubscription", Collections.singletonMap("id", "monthly")).code);
        await(() -> first[0] != null);
        assertEquals("payment_unavailable", first[0].code);
        // The first purchase's end frees the controller for the next one.
        assertEquals("payment_unavailable", call("purchaseSubscription", Collections.singletonMap("id", "monthly")).code);
    }

    @Test
    public void blankOrMissingPlanIsInvalid() {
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
        assertEquals(order + "[create_order/HTTP_500]", failure(payment, "create_order", new HttpException(500, null, (String) null)));
        assertEquals("update_required", failure(payment, "create_order", new HttpException(403, null, "android_website_update_required")));
        // A Stripe error is found among the causes; only listed codes are kept.
        assertEquals(panel + "[payment_panel/HTTP_402:card_declined]",
                failure(payment, "payment_panel", new RuntimeException(stripe(402, "card_declined"))));
        assertEquals(panel + "[payment_panel/HTTP_400:stripe_request_failed]", failure(payment, "payment_panel", stripe(400, "parameter_unknown")));
        assertEquals(panel + "[payment_panel/HTTP_0:stripe_request_failed]",
                failure(payment, "payment_panel", new ApiException(0, 7, null, null, "x", null)));
        assertEquals(order + "[create_order/network_unavailable]", failure(payment, "create_order", new IOException("down")));
        assertEquals(order + "[create_order/invalid_payment_configuration]", failure(payment, "create_order", new IllegalArgumentException()));
        assertEquals(panel + "[payment_panel/initialization_failed]", failure(payment, "payment_panel", new IllegalStateException()));
    }

    @Test
    public void onDestroyReleasesTheController() throws Exception {
        PaymentSheetController payment = activity.paymentSheetController;
        AlipayTipController tracker = (AlipayTipController) payment.applicationWrapper;
        List<?> lifecycleCallbacks = ReflectionHelpers.getField(activity.getApplication(), "mActivityLifecycleCallbacks");
        assertTrue(lifecycleCallbacks.contains(tracker));
        controller.pause().stop().destroy();
        assertTrue(payment.closed);
        assertNull(payment.host);
        assertTrue(((ExecutorService) payment.executor).isShutdown());
        assertFalse(lifecycleCallbacks.contains(tracker));
        // A failure that comes in after the activity is gone answers nothing.
        assertNull(failure(payment, "create_order", new IOException("late")));
        assertNull(payment.resultCallback);
    }

    private static ApiException stripe(int status, String code) {
        return new ApiException(status, 0, new ErrorBody("card_error", code, "m", null, null), "req_1", "m", null);
    }

    /** The one reply reportFailure gives a waiting call: the message of payment_unavailable, else the code. */
    private static String failure(PaymentSheetController controller, String stage, Throwable error) {
        List<String> replies = new ArrayList<>();
        controller.resultCallback = new MethodResult() {
            @Override
            public void success(Object result) {
                replies.add("success");
            }

            @Override
            public void error(String code, String message, Object details) {
                replies.add(code.equals("payment_unavailable") ? message : code);
            }
        };
        controller.reportFailure(stage, error);
        // A second failure finds the callback cleared and answers nothing.
        controller.reportFailure(stage, error);
        assertTrue(replies.size() <= 1);
        return replies.isEmpty() ? null : replies.get(0);
    }
}
