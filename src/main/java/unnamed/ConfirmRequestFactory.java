/*
 * Turns an intent source and a client secret into a confirmation outcome. A payment or setup
 * request is built only when the source type matches a secret of the right format. That request is
 * handed to the caller-supplied function, and its result is wrapped as a success; a mismatch
 * becomes an error outcome instead.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

import kotlin.jvm.functions.Function1;

public final class ConfirmRequestFactory {
    public final boolean livemode;

    public ConfirmRequestFactory(boolean livemode) {
        this.livemode = livemode;
    }

    public final ConfirmOutcome createRequest(String clientSecret, StripeIntentInfo intentInfo, ConfirmationParams confirmationParams, boolean isRetry, Function1 fallbackParams) {
        clientSecret.getClass();
        intentInfo.getClass();

        ConfirmRequest confirmRequest;
        // Source type and secret format must agree: a payment source with a secret that fails
        // SECRET_PATTERN, for example, falls through to null.
        if (intentInfo instanceof PaymentIntentSource && ClientSecret.SECRET_PATTERN.matcher(clientSecret).matches()) {
            confirmRequest = new PaymentIntentRequest(clientSecret, (PaymentIntentSource) intentInfo, confirmationParams);
        } else if (intentInfo instanceof SetupIntentSource && SetupClientSecret.SECRET_FORMAT.matcher(clientSecret).matches()) {
            confirmRequest = new SetupIntentRequest((SetupIntentSource) intentInfo, clientSecret);
        } else {
            confirmRequest = null;
        }

        if (confirmRequest == null) {
            String message;

            ValidationError error = new ValidationError("Encountered an invalid client secret for intent type " + intentInfo.getClass().getSimpleName(), null);
            message = error.getMessage();

            message.getClass();

            // In live mode the user sees the generic internal-error string resource; otherwise the
            // detailed validation message, which names the source's runtime class, is shown as
            // text.
            return new ErrorResult(error, livemode ? Kinds.ofResource(R.string.stripe_internal_error) : Kinds.ofText(message), ErrorKind.DEFAULT);
        } else {
            ConfirmRequestResult results = (ConfirmRequestResult) fallbackParams.invoke(confirmRequest);

            ClientSource origin;
            // Only retries are tagged as client-originated; a first attempt carries a null origin.
            if (isRetry) {
                origin = ClientSource.Client;
            } else {
                origin = null;
            }

            ResultHolder holder = new ResultHolder(results, origin);
            return new SuccessResult(holder, false);
        }
    }
}
