/*
 * An immutable description of a deferred payment's money and capture settings.
 */
package unnamed;

import com.stripe.android.model.StripeIntent;

/**
 * The mode of a deferred payment: amount (minor units) and currency, how funds are captured,
 * the future usage and a preselected payment method. ForInstantDebits is the mode of an
 * instant-debits bank collection.
 */
public final class PaymentMode {
    /**
     * Zero amount, no currency, automatic capture, and neither future usage nor a preselected
     * method.
     */
    public static final PaymentMode ForInstantDebits = new PaymentMode(0L, null, CaptureMethod.Automatic, null, null);

    /**
     * In minor units: for example, 1099 with currency usd is 10.99 dollars. It is a long, so it is
     * never null, while currency and the other fields may be.
     */
    public final long amount;
    public final String currency;
    public final CaptureMethod captureMethod;
    public final StripeIntent.Usage setupFutureUsage;
    public final String paymentMethodId;

    public PaymentMode(long amount, String currency, CaptureMethod captureMethod, StripeIntent.Usage setupFutureUsage,
            String paymentMethodId) {
        this.amount = amount;
        this.currency = currency;
        this.captureMethod = captureMethod;
        this.setupFutureUsage = setupFutureUsage;
        this.paymentMethodId = paymentMethodId;
    }
}
